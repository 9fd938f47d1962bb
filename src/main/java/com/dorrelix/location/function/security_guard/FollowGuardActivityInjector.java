/*
 * Stores a FollowLocationPresenter in the presenter field of a FollowGuardActivity through one
 * static method.
 */
package com.dorrelix.location.function.security_guard;

import app.location.guard.FollowLocationPresenter;

public abstract class FollowGuardActivityInjector {
    public static void injectPresenter(FollowGuardActivity activity, FollowLocationPresenter presenter) {
        activity.presenter = presenter;
    }
}
