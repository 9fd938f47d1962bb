/*
 * Stores a GuardRuleEditPresenter in the presenter field of an EditHolidayGuardActivity through
 * one static method.
 */
package com.dorrelix.location.function.security_guard;

import app.location.guard.GuardRuleEditPresenter;

public abstract class EditHolidayGuardActivityInjector {
    public static void injectPresenter(EditHolidayGuardActivity activity, GuardRuleEditPresenter presenter) {
        activity.presenter = presenter;
    }
}
