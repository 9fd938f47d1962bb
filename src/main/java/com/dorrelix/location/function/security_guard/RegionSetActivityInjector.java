/*
 * Copies a GuardRulePresenter2 and a Picasso instance into the matching fields of a
 * RegionSetActivity, with one static setter per field.
 */
package com.dorrelix.location.function.security_guard;

import com.squareup.picasso.Picasso;

import app.location.guard.GuardRulePresenter2;

public abstract class RegionSetActivityInjector {
    public static void injectPresenter(RegionSetActivity activity, GuardRulePresenter2 presenter) {
        activity.presenter = presenter;
    }

    public static void injectPicasso(RegionSetActivity activity, Picasso picasso) {
        activity.picasso = picasso;
    }
}
