/*
 * RxLifecycle-based activity base that wraps content under a TitlebarView unless disabled. After
 * every setContentView it calls initView, then initData2, then MyApplication.clearNotifications.
 * onCreate registers with ActivityLifecycleHelper and tints the status bar; onDestroy unregisters.
 * A spinner overlay is created on the window root on first use and shown or hidden by showProgress
 * and hideProgress. A touch-down that reaches the activity hides the soft keyboard. startActivity
 * adds transition animations, and startActivityDirect launches without them.
 */
package com.lk.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;

import app.data.ColorIds;
import app.data.GroupIds;
import app.data.ResourceIds;

import app.common.StatusBarUtils;

import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.customview.TitlebarView;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import info.AppInfo;

import lifecycle.ActivityLifecycleHelper;

import loading.LoadingResourceIds;

/**
 * 使用RxLifecycle的Activity基类
 */
public abstract class RxBaseActivity extends RxAppCompatActivity implements AppInfo {
    /**
     * Context 上下文
     */
    public Context context;

    protected String logTag = "watch";

    protected Activity activity;

    protected ProgressBar progressBar;

    protected TitlebarView titlebar;

    /**
     * True by default and changed by enableTitlebar or disableTitlebar; it matters only when set
     * before setContentView.
     */
    private boolean titlebarEnabled = true;

    private void initTitlebar() {
        if (titlebarEnabled) {
            titlebar.setColor(ColorIds.themeColor);
            titlebar.setLeftImgClickListener(v -> onLeftImgClick(v));
        }
    }

    private void onLeftImgClick(View v) {
        this.onBackPressed();
    }

    /**
     * Called from both setContentView overloads after the title bar exists, so subclasses can use
     * titlebar here.
     */
    public abstract void initView();

    /**
     * Runs right after initView, each time content is set.
     */
    public abstract void initData2();

    public void enableTitlebar() {
        titlebarEnabled = true;
    }

    public void disableTitlebar() {
        titlebarEnabled = false;
    }

    /**
     * 设置状态栏
     */
    public void setStatusBarStyle(int statusBarColor, int flag) {
        // Flags 0 and 2 only set the color, 1 also changes the icons, and any other value, such as
        // 3 or -1, hides the status bar and ignores the color.
        switch (flag) {
            case 0:
                StatusBarUtils.setStatusBarColor2(this, statusBarColor);
                break;
            case 1:
                StatusBarUtils.setStatusBarColor2(this, statusBarColor);
                // 8192 is the value of View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which asks for dark
                // status-bar icons; it replaces all other system UI flags on the decor view.
                this.getWindow().getDecorView().setSystemUiVisibility(8192);
                break;
            case 2:
                StatusBarUtils.setStatusBarColor2(this, statusBarColor);
                break;
            default:
                StatusBarUtils.hideStatusBar(this);
                break;
        }
    }

    protected void showLoading5() {
        // Shows the same shared spinner as showProgress.
        showProgress(ResourceIds.loadingHint);
    }


    public void startActivityDirect(Intent localIntent) {
        // Calls the superclass directly, skipping this class's startActivity override and its
        // transition.
        super.startActivity(localIntent);
    }

    /**
     * 绑定返回按钮 可选
     */
    protected void bindBackButton() {
        titlebar.setBtnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void showProgress(int resId) {
        // The overlay is built on first use and reused afterwards.
        if (progressBar == null) {
            createProgressBar();
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    protected void showProgress() {
        showProgress(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    protected void hideProgress() {
        // Only the spinner is hidden; its full-size container stays attached to the window root.
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logs.debugWithTag(logTag, "Activity: " + getClass().getSimpleName());
        ActivityLifecycleHelper.addActivity(this);
        context = this;
        activity = this;
        // Unlike BaseActivity, no orientation is forced here.
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.themeColor));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed only after super.onDestroy, so the helper still lists the activity while the
        // framework tears it down.
        ActivityLifecycleHelper.removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 点击任意地方隐藏键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent receives only touches that no view consumed, so taps on empty
        // areas close the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Both checks are needed: without a focused view or a window token there is nothing to
            // hide from.
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        // The event still goes to the superclass; hiding the keyboard does not consume it.
        return super.onTouchEvent(event);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Sets the plain layout first; with the title bar on, the wrapped layout replaces it.
        super.setContentView(layoutResID);
        if (titlebarEnabled) {
            LinearLayout topLayout = new LinearLayout(this);
            topLayout.setOrientation(LinearLayout.VERTICAL);

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titlebar = new TitlebarView(this);
            topLayout.addView(titlebar, layoutParams);
            topLayout.addView(inflater.inflate(layoutResID, null),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            super.setContentView(topLayout);
            initTitlebar();
        }
        // Runs in both branches, so subclasses initialise even with the title bar disabled.
        initView();
        initData2();
        MyApplication.clearNotifications();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(GroupIds.enterAnim, GroupIds.exitAnim);
    }

    public void startActivityByClass(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        // context is this activity, so the overridden startActivity runs and the transition is
        // applied.
        context.startActivity(intent);
    }

    void createProgressBar() {
        progressBar = new ProgressBar(this);
        progressBar.setIndeterminateDrawable(getDrawable(LoadingResourceIds.progressDrawableId));
        progressBar.setIndeterminate(true);
        RelativeLayout.LayoutParams progressLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rLayout = new RelativeLayout(this);
        rLayout.setGravity(Gravity.CENTER);
        rLayout.addView(progressBar);
        // Added to the window root, so the spinner covers both the title bar and the content.
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
        root.addView(rLayout, progressLayout);
    }

    @Override
    public void setContentView(View view) {
        if (titlebarEnabled) {
            LinearLayout topLayout = new LinearLayout(this);
            topLayout.setOrientation(LinearLayout.VERTICAL);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titlebar = new TitlebarView(this);
            topLayout.addView(titlebar, layoutParams);
            topLayout.addView(view,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            super.setContentView(topLayout);
            initTitlebar();
        } else {
            super.setContentView(view);
        }
        // Same order as the layout-id overload: views, then data, then notifications.
        initView();
        initData2();
        MyApplication.clearNotifications();
    }
}
