/*
 * Static helper that sets an activity's presenter field, reachable because it shares the package.
 */
package cn.dradaria.care.base.mvp;

import mvp.ConfigContract;

public abstract class PresenterBinder {

    public static void bind(BasePresenterActivity activity, ConfigContract presenter) {
        activity.presenter = presenter;
    }
}
