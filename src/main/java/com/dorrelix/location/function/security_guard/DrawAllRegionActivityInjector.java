/*
 * Copies an AllRegionPresenter and a Picasso instance into the matching fields of a
 * DrawAllRegionActivity, with one static setter per field.
 */
package com.dorrelix.location.function.security_guard;

import com.squareup.picasso.Picasso;

import app.location.guard.AllRegionPresenter;

public abstract class DrawAllRegionActivityInjector {
    public static void injectPresenter(DrawAllRegionActivity activity, AllRegionPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectPicasso(DrawAllRegionActivity activity, Picasso picasso) {
        activity.picasso = picasso;
    }

}
