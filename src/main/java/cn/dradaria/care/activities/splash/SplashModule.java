package cn.dradaria.care.activities.splash;

import info.AppInfo;

import mvp.BasePresenter;

import app.common.PrefsStore;

import cyvator.CyvaTorView;

/**
 * Holds the view and AppInfo passed to the presenter factory by the two SplashModule_Provide*Factory classes.
 */
class SplashModule extends BasePresenter {
    //构造方法
    public SplashModule(){
        // With this constructor cyvaTorView and localStore stay null.
        super(null, null);
    }
    AppInfo getAppInfo(){
        return appInfo;
    }
    CyvaTorView getCyvaTorView() {
        return cyvaTorView;
    }
    private CyvaTorView cyvaTorView;

    private PrefsStore localStore;

    public SplashModule(CyvaTorView cyvaTorView, AppInfo appInfo, PrefsStore localStore
    ) {
        super(cyvaTorView, appInfo);
        this.cyvaTorView = cyvaTorView;
        this.localStore = localStore;
    }
}
