/*
 * Static entry point that gets a Retrofit.Builder bound to the given OkHttpClient from
 * NetworkModule, with Dagger's null check applied to the result.
 */
package com.lk.baselibrary.dagger;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class ProvideRetrofitBuilderFactory implements Provider {
    public static Retrofit.Builder provideRetrofitBuilder(NetworkModule module, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(module.createRetrofitBuilder(client));
    }

}
