/*
 * Stores a GuardRuleListPresenter in the presenter field of a SecurityGuardActivity through one
 * static method.
 */
package com.dorrelix.location.function.security_guard;

import app.location.guard.GuardRuleListPresenter;

public abstract class SecurityGuardActivityInjector {
    public static void injectPresenter(SecurityGuardActivity activity, GuardRuleListPresenter presenter) {
        activity.presenter = presenter;
    }
}
