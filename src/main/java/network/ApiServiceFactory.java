/*
 * Builds the ApiService through ApiModule and passes it through Dagger's null check before
 * returning it.
 */
package network;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import o3.ApiService;
import retrofit2.Retrofit;

/**
 * A factory for instances of ApiService.
 */
public abstract class ApiServiceFactory implements Provider {
    public static ApiService provideApiService(ApiModule module, Retrofit.Builder builder) {
        // If ApiModule returns null, Dagger's checkNotNullFromProvides throws instead of handing
        // null to callers.
        return Preconditions.checkNotNullFromProvides(module.provideApiService(builder));
    }

    public static ApiService create(ApiModule module, Retrofit.Builder builder) {
        return provideApiService(module, builder);
    }
}
