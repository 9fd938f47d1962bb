/*
 * Static factory that asks AppModule to build the API service from a Retrofit builder and throws
 * instead of returning a null result.
 */
package injection;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import o3.ApiService;

/**
 * A factory for instances of ApiService.
 */
public abstract class ApiServiceProvider implements Provider {
  public static ApiService provideApiService(AppModule instance, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createApiService(retrofit));
  }
}
