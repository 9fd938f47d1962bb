/*
 * Casts the presenter to ESimActivateProcessPresenter and stores it in
 * ESimActivateProcessActivity's field.
 */
package cn.dradaria.care.activitys;

public abstract class ESimActivateProcessInjector {
    public static void injectPresenter(ESimActivateProcessActivity activity, Object presenter) {
        activity.presenter = (ESimActivateProcessPresenter)presenter;
    }
}
