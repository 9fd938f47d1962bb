/*
 * Assigns a ready presenter to the activity's package-private field; UserDataComponent calls it
 * during injection.
 */
package cn.dradaria.care.user_data;

import app.account.DestroyAccountPresenter;

public abstract class DestroyAccountInjector {
    public static void injectPresenter(DestroyAccountActivity instance, DestroyAccountPresenter presenter) {
        instance.presenter = presenter;
    }
}
