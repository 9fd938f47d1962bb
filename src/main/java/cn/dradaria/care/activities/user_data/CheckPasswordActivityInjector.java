/*
 * Writes the presenter into CheckPasswordActivity's package-private field; CheckPasswordComponent
 * calls it from bindActivity.
 */
package cn.dradaria.care.activities.user_data;

import app.login.CheckPasswordPresenter;

public abstract class CheckPasswordActivityInjector {
    public static void injectPresenter(CheckPasswordActivity instance,
            CheckPasswordPresenter presenter) {
        instance.presenter = presenter;
    }
}
