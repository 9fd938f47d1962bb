/*
 * Immutable pair of a view and app info that the provider factories read; the no-argument
 * constructor leaves both null, so providers reading them would throw.
 */
package injection;

import info.AppInfo;

import mvp.BaseView;

public class ServiceHolder {
    private final BaseView baseView;
    private final AppInfo appInfo;
    public ServiceHolder() {
        baseView = null;
        appInfo = null;
    }

    public BaseView getBaseView() {
        return baseView;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public ServiceHolder(BaseView baseView, AppInfo appInfo) {
        this.baseView = baseView;
        this.appInfo = appInfo;
    }
}
