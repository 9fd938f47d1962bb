/*
 * Stores a GuardRulePresenter in the presenter field of a HolidayGuardActivity through one static
 * method.
 */
package com.dorrelix.location.function.security_guard;

import app.location.guard.GuardRulePresenter;

public abstract class HolidayGuardActivityInjector {
    public static void injectPresenter(HolidayGuardActivity activity, GuardRulePresenter presenter) {
        activity.presenter = presenter;
    }
}
