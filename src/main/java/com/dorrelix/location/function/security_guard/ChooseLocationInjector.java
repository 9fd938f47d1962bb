/*
 * Hands a LocationPresenter to a ChooseLocationActivity by writing it straight into the activity's
 * presenter field.
 */
package com.dorrelix.location.function.security_guard;

import app.location2.LocationPresenter;

public abstract class ChooseLocationInjector {
    public static void injectPresenter(ChooseLocationActivity activity, LocationPresenter presenter) {
        activity.presenter = presenter;
    }
}
