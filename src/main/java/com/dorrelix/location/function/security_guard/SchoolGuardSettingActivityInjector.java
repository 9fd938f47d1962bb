/*
 * Stores a GuardRuleEditPresenter2 in the presenter field of a SchoolGuardSettingActivity through
 * one static method.
 */
package com.dorrelix.location.function.security_guard;

import app.location.guard.GuardRuleEditPresenter2;

public abstract class SchoolGuardSettingActivityInjector {
    public static void injectPresenter(SchoolGuardSettingActivity activity, GuardRuleEditPresenter2 presenter) {
        activity.presenter = presenter;
    }
}
