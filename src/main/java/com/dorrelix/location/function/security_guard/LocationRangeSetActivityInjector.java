/*
 * Copies a LocationAddressPresenter and a Picasso instance into the matching fields of a
 * LocationRangeSetActivity, with one static setter per field.
 */
package com.dorrelix.location.function.security_guard;

import com.squareup.picasso.Picasso;

import app.location.guard.LocationAddressPresenter;

public abstract class LocationRangeSetActivityInjector {
    public static void injectPresenter(LocationRangeSetActivity activity, LocationAddressPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectPicasso(LocationRangeSetActivity activity, Picasso picasso) {
        activity.picasso = picasso;
    }
}
