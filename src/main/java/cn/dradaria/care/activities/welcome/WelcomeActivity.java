/*
 * Splash screen that goes fullscreen, waits 2000 ms on the main thread, and then sends the user to
 * the guide, the login screen or the main screen. initView builds a WelcomeComponent that fills in
 * the two DataCache fields and the presenter, with this activity as the presenter's DeviceView.
 * The delayed task reads userCache and calls the presenter, so injection must have run before it
 * fires. When a cached user exists, the activity stays open until showRelatedDevices or
 * showLoadError moves on to the main or login screen.
 */
package cn.dradaria.care.activities.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;

import app.common.ScreenUtils;
import app.common.SharedPrefsUtils;
import app.common.StatusBarUtils;
import app.data.DataCache;
import lifecycle.ActivityLifecycleHelper;
import app.res3.LayoutRes;

import cn.dradaria.care.activities.guide.GuideActivity;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;

import device.DeviceView;
import device.CyvaTorPresenter;

public class WelcomeActivity extends RxBaseActivity implements DeviceView {

    /**
     * Package-private so that WelcomeFieldInjector can set it; it stays null until initView runs
     * the component, which fills it from AppComponent.dataCache().
     */
    DataCache userCache;

    DataCache backupCache;

    CyvaTorPresenter presenter;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity; onDestroy clears its queue.
     */
    private final Handler splashHandler = new Handler();

    /**
     * Replaces the presenter the component injected; later calls from the splash task use
     * whichever presenter was set last.
     */
    public void setPresenter(CyvaTorPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter arrives as Object, so anything other than a CyvaTorPresenter throws
     * ClassCastException.
     */
    @Override
    public void bindPresenter(Object presenter) {
        setPresenter((CyvaTorPresenter) presenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableTitlebar();
        setContentView(LayoutRes.activity_welcome);
        StatusBarUtils.hideStatusBar(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setStatusBarStyle(-1, -1);
        ScreenUtils.updateScreenSize(this);
        // After the splash delay: guide on first use, login without a cached user, else load the devices
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The flag is cleared before the guide starts, so the guide shows only once: on
                // the first start, while the key is still missing.
                if (SharedPrefsUtils.getBoolean2("firstUse", true)) {
                    SharedPrefsUtils.putBoolean("firstUse", false);
                    startActivityByClass(GuideActivity.class);
                    WelcomeActivity.this.finish();
                } else {
                    // With no cached user info, the login screen is started by class name within
                    // this package, and the splash is finished so that back does not return to it.
                    if (userCache.getUserInfo2() == null) {
                        Intent intent = new Intent();

                        intent.setClassName(WelcomeActivity.this, "cn.dradaria.care.login.LoginActivity");
                        startActivity(intent);
                        WelcomeActivity.this.finish();
                    } else {
                        // With a cached user, MQTT is connected if needed and the device list is
                        // requested; the activity does not finish here and waits for
                        // showRelatedDevices or showLoadError.
                        MyApplication.getInstance().connectMqttIfNeeded();
                        presenter.loadRelatedDevices();
                    }
                }
            }

        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending splash task, so a screen closed before the 2000 ms have passed does
        // not later start the guide, login or main activity.
        splashHandler.removeCallbacksAndMessages(null);
        this.finish();
        ActivityLifecycleHelper.onActivityDestroyed(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed during the splash, so the user cannot leave before routing happens; all
        // other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showRelatedDevices() {
        // Devices loaded: opens the main screen and removes the splash from the back stack.
        startActivityByClass(MainActivity.class);
        finish();
    }

    @Override
    public void showLoadError() {
        // A failed device load falls back to the same login class that the no-user branch opens.
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(), "cn.dradaria.care.login.LoginActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public void initView() {
        // Passing this activity twice makes it both the module's view, which becomes the
        // presenter's DeviceView, and its model; inject then sets userCache, presenter and
        // backupCache.
        WelcomeComponent.builder().appComponent(MyApplication.getAppComponent()).module(new WelcomeModule(this, this)).build().inject(this);
        // Logs "true" when injection left userCache null and "false" otherwise.
        Logs.debugWithTag("dataCache", userCache == null ? "true" : "false");
    }

    @Override
    public void initData2() {

    }
}
