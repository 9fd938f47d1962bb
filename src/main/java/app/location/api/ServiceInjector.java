package app.location.api;

import dagger.internal.Preconditions;

import fc.a_2;

import retrofit2.Retrofit;

import o3.ApiService;

/**
 * Static provider. The created service goes through Preconditions.e before it is returned.
 */
public abstract class ServiceInjector implements a_2 {
    public static ApiService provideAddrService(ApiFactory apiFactory, Retrofit.Builder builder) {
        return (ApiService) Preconditions.checkNotNullFromProvides(apiFactory.createAddrService(builder));
    }
}
