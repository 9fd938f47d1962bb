/*
 * Casts the presenter to SetEsimNamePresenter and stores it in SetEsimProfileNameActivity's field.
 */
package cn.dradaria.care.activitys;

public abstract class SetEsimProfileNameInjector {
    public static void injectPresenter(SetEsimProfileNameActivity activity, Object presenter) {
        activity.presenter = (SetEsimNamePresenter)presenter;
    }
}
