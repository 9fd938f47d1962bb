package cn.dradaria.care.activities.splash;

import info.AppInfo;

import mvp.BasePresenter;

import app.common.PrefsStore;

import cyvator.CyvaTorView;

/**
 * Holds the view and AppInfo passed to the presenter factory by SplashModuleProvider1/2.
 */
class SplashModule extends BasePresenter {
    //构造方法
    public SplashModule(){
        // With this constructor repository and localStore stay null.
        super(null, null);
    }
    AppInfo getClient(){
        return appInfo;
    }
    CyvaTorView getRepository() {
        return repository;
    }
    private CyvaTorView repository;

    private PrefsStore localStore;

    public SplashModule(CyvaTorView repository, AppInfo appInfo, PrefsStore localStore
    ) {
        super(repository, appInfo);
        this.repository = repository;
        this.localStore = localStore;
    }
}
