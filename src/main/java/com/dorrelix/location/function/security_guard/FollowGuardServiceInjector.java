/*
 * Stores a FollowLocationPresenter in the presenter field of a FollowGuardService through one
 * static method.
 */
package com.dorrelix.location.function.security_guard;

import app.location.guard.FollowLocationPresenter;

public abstract class FollowGuardServiceInjector {
    public static void injectPresenter(FollowGuardService service, FollowLocationPresenter presenter) {
        service.presenter = presenter;
    }
}
