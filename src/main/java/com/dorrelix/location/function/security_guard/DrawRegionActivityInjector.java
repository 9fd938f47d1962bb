/*
 * Fills a DrawRegionActivity's fields: the RegionPresenter goes into locationService and the
 * Picasso instance goes into imageLoader.
 */
package com.dorrelix.location.function.security_guard;

import com.squareup.picasso.Picasso;

import app.location.guard.RegionPresenter;

public abstract class DrawRegionActivityInjector {
    public static void injectPresenter(DrawRegionActivity activity, RegionPresenter presenter) {
        activity.locationService = presenter;
    }

    public static void injectPicasso(DrawRegionActivity activity, Picasso picasso) {
        activity.imageLoader = picasso;
    }
}
