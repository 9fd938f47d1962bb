/*
 * Casts the presenter to ESimDeleteProcessPresenter and stores it in ESimDeleteProcessActivity's
 * field.
 */
package cn.dradaria.care.activitys;

public abstract class ESimDeleteProcessInjector {
    public static void injectPresenter(ESimDeleteProcessActivity activity, Object presenter) {
        activity.presenter = (ESimDeleteProcessPresenter)presenter;
    }
}
