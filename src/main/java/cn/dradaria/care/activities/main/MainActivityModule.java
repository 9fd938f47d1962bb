package cn.dradaria.care.activities.main;

import app.common.PrefsStore;

import info.AppInfo;

import app.manager.ContextManager;

import mvp.BasePresenter;

import app.view.MainViewCallback;

import com.lk.baselibrary.MyApplication;

/**
 * Supplies MainActivity's presenter inputs. The view and appInfo it returns are the fields set by
 * the BasePresenter constructor.
 */
class MainActivityModule extends BasePresenter {

  /**
   * The component builder falls back to this form, which passes null view and app info to the
   * base, so inject needs setModule with the activity.
   */
  MainActivityModule() {
    super(null, null);
  }

  AppInfo provideAppInfo() {
    return appInfo;
  }


  /**
   * Uses an app-wide instance built from the application context, not state held by this module.
   */
  PrefsStore provideApiService() {
    return PrefsStore.getOrCreateInstance(MyApplication.getAppContext());
  }

  public ContextManager provideContextManager() {
    return ContextManager.getInstance(MyApplication.getAppContext());
  }

  MainViewCallback provideView() {
    return (MainViewCallback) view;
  }

  MainActivityModule(MainViewCallback view, AppInfo appInfo) {
    super(view, appInfo);
  }
}
