/*
 * Supplies LocationApi for dependency injection: it delegates to ApiFactory.createLocationApi and
 * throws NullPointerException if that returns null.
 */
package app.location.api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public abstract class LocationApiInjector implements Provider {
    public static LocationApi provideLocationApi(ApiFactory apiFactory, Retrofit.Builder builder) {
        return (LocationApi) Preconditions.checkNotNullFromProvides(apiFactory.createLocationApi(builder));
    }
}
