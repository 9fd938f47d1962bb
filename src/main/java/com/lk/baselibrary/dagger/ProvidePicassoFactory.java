/*
 * Static entry point that builds the Picasso instance through NetworkModule from the app and an
 * existing OkHttpClient, and rejects a null result via Dagger's Preconditions.
 */
package com.lk.baselibrary.dagger;

import com.lk.baselibrary.MyApplication;
import com.squareup.picasso.Picasso;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public abstract class ProvidePicassoFactory implements Provider {
    public static Picasso providePicasso(NetworkModule module, MyApplication app, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(module.createPicasso(app, client));
    }
}
