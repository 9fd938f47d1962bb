/*
 * Static entry point that asks NetworkModule for an OkHttpClient and fails through Dagger's
 * Preconditions check if the module returns null.
 */
package com.lk.baselibrary.dagger;

import com.lk.baselibrary.MyApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public abstract class ProvideOkHttpClientFactory implements Provider {
    public static OkHttpClient provideOkHttpClient(NetworkModule module, MyApplication app) {
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(app));
    }
}
