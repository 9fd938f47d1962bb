package cn.dradaria.care.activities.welcome;

import info.AppInfo;

import device.DeviceView;

import mvp.BasePresenter;

/**
 * Holds the view and model handed to CyvaTorPresenter. The no-argument form leaves both
 * null.
 */
class WelcomeModule extends BasePresenter {

    WelcomeModule() {
        super(null, null);
    }

    AppInfo getModel() {
        return appInfo;
    }

    /**
     * Returns the stored view as a DeviceView; a view of any other type throws ClassCastException.
     */
    DeviceView getPresenter() {
        return (DeviceView) view;
    }

    WelcomeModule(DeviceView view, AppInfo model) {
        super(view, model);
    }
}
