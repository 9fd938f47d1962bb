/*
 * Hands a WatchWifiPresenter to a ChooseWifiActivity by writing it straight into the activity's
 * presenter field.
 */
package com.dorrelix.location.function.security_guard;

import app.location.guard.WatchWifiPresenter;

public abstract class ChooseWifiInjector {

    public static void injectPresenter(ChooseWifiActivity activity, WatchWifiPresenter presenter) {
        activity.presenter = presenter;
    }
}
