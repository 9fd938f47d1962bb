/*
 * Casts the presenter to ESimActivatePresenter and stores it in ESimActivateActivity's field.
 */
package cn.dradaria.care.activitys;

public abstract class ESimActivateInjector {
    public static void injectPresenter(ESimActivateActivity activity, Object presenter) {
        activity.presenter = (ESimActivatePresenter)presenter;
    }
}
