/*
 * Base activity that puts a TitlebarView above whatever content a subclass sets, unless
 * disableTitlebar was called first. onCreate registers the activity with ActivityLifecycleHelper,
 * locks portrait orientation and tints the status bar with the theme color. onDestroy reverses the
 * registration after dismissing the progress dialog. startActivity adds the shared enter and exit
 * transition to every launch. One ProgressDialog is created on first use by showProgressDialog and
 * reused afterwards.
 */
package com.lk.baselibrary.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import app.data.ColorIds;
import app.data.GroupIds;

import app.common.StatusBarUtils;

import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.customview.TitlebarView;

import lifecycle.ActivityLifecycleHelper;

import android.app.ProgressDialog;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;

    protected String logTag = "watch";
    protected ProgressDialog progressDialog;
    protected TitlebarView titlebar;

    /**
     * Read only inside setContentView, so disableTitlebar has to run before the content is set to
     * take effect.
     */
    private boolean titlebarEnabled = true;

    /**
     * Runs only after setContentView has built titlebar; the left image goes through
     * onBackPressed, so any back handling a subclass adds still applies.
     */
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
     * 绑定返回按钮 可选
     */
    protected void bindBackButton() {
        // Needs the title bar built by setContentView; while titlebarEnabled is false, titlebar
        // stays null. This button calls finish directly and skips onBackPressed.
        titlebar.setBtnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Does nothing if no dialog was ever created, and dismisses it whenever it is showing.
     */
    protected void dismissProgressDialog() {
        if (progressDialog == null) {
            return;
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logs.debugWithTag(logTag, "Activity: " + getClass().getSimpleName());
        ActivityLifecycleHelper.addActivity(this);
        context = this;
        // Every subclass is held in portrait, whatever its manifest entry says.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.themeColor));
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed while the window still exists, before the framework tears the
        // activity down.
        dismissProgressDialog();
        super.onDestroy();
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

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Sets the plain layout first; with the title bar on, the wrapped layout below replaces
        // it, and with it off this is the only call.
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
            // Inflated without a parent, so the layout's root params are dropped and the content
            // takes all the space below the bar.
            topLayout.addView(inflater.inflate(layoutResID, null),
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            super.setContentView(topLayout);
            initTitlebar();
        }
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
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Applied after each launch through this method, so subclasses all get the same
        // transition.
        overridePendingTransition(GroupIds.enterAnim, GroupIds.exitAnim);
    }

    public void disableTitlebar() {
        titlebarEnabled = false;
    }

    protected void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        // The message is updated even on a finishing activity, but showing is skipped there
        // because the window is going away.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }
}
