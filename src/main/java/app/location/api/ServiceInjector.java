/*
 * Supplies ApiService for dependency injection: it delegates to ApiFactory.createAddrService and
 * throws NullPointerException if the factory returns null.
 */
package app.location.api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import o3.ApiService;

public abstract class ServiceInjector implements Provider {
    public static ApiService provideAddrService(ApiFactory apiFactory, Retrofit.Builder builder) {
        return (ApiService) Preconditions.checkNotNullFromProvides(apiFactory.createAddrService(builder));
    }
}
