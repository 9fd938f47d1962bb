/*
 * Shared base for activities. onCreate logs the class name, registers the activity with
 * ActivityLifecycleHelper, requests portrait where allowed and tints the status bar; onDestroy
 * drops pending handler work and unregisters the activity. Both setContentView overloads stack a
 * TitlebarView above the given content in a vertical LinearLayout unless disableTitleBar ran
 * first, then set the title text, color and back click. Loading uses one indeterminate
 * ProgressBar. It is built lazily over the window's root view on first show, and after that the
 * show and hide aliases only switch it between visible and invisible.
 */
package cn.dradaria.care.base.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.data.ColorIds;
import app.data.GroupIds;

import app.data.DrawableIds;

import app.common.StatusBarUtils;

import app.util.ToastUtils;

import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.customview.TitlebarView;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import lifecycle.ActivityLifecycleHelper;

import info.AppInfo;
import mvp.BaseView;

import java.lang.reflect.Method;

public abstract class BaseActivity extends RxAppCompatActivity implements BaseView, AppInfo {
    /**
     * Log tag used by onCreate; a subclass can assign its own value in a field initializer, which
     * runs before onCreate.
     */
    protected String tag = "BaseActivity";

    protected Context context;
    /**
     * Null until a setContentView overload runs with the title bar enabled, so subclasses must
     * touch it only after setContentView.
     */
    protected TitlebarView titleBar;
    protected Activity activity;

    protected ProgressBar progressBar;
    /**
     * Read by both setContentView overloads and initTitleBar; changing it after setContentView
     * leaves the already built layout as it is.
     */
    private boolean titleBarEnabled = true;
    /**
     * Bound to the looper of the thread that constructs the activity; only finishDelayed posts to
     * it, and onDestroy clears its queue.
     */
    private final Handler handler = new Handler();

    /**
     * Returning 0 gives an empty title text; any other value is looked up as a string resource.
     */
    public abstract int getTitleResId();

    private void initTitleBar() {
        // Skipped when the title bar is disabled, since titleBar is then never built.
        if (titleBarEnabled) {
            titleBar.setLeftBackText(getTitleResId() == 0 ? "" : getString(getTitleResId()), getColor(ColorIds.titleTextColor));
            titleBar.setColor(ColorIds.titleBarColor);
            // The arrow routes to onBackPressed, so a subclass changes back behaviour by
            // overriding that method.
            titleBar.setLeftImgClickListener(view -> onTitleLeftClick(view));
        }
    }

    /**
     * Asks the platform's hidden ActivityInfo.isTranslucentOrFloating about this window's theme,
     * fetching the internal Window styleable array and the method by reflection; any failure is
     * printed and yields false, which lets onCreate lock the orientation.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            result = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void finishActivity() {
        this.finish();
    }

    private void onTitleLeftClick(View view) {
        onBackPressed();
    }

    private void onLeftButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Finishes 20 ms later on the handler rather than at once; if the activity is destroyed first,
     * onDestroy removes the queued finish.
     */
    protected void finishDelayed() {
        handler.postDelayed(() -> finishActivity(), 20);
    }

    public void closePage() {
        this.finish();
    }

    /**
     * Wraps the bar in a full-size, centering RelativeLayout added to the root of the content
     * view, so the spinner overlays title bar and content alike. Here it is called only by the
     * show methods while progressBar is still null.
     */
    void initProgressBar() {
        progressBar = new ProgressBar(this);
        progressBar.setIndeterminateDrawable(getDrawable(DrawableIds.loadingProgress));
        progressBar.setIndeterminate(true);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout layout = new RelativeLayout(this);
        layout.setGravity(Gravity.CENTER);
        layout.addView(progressBar);
        ViewGroup content = findViewById(Window.ID_ANDROID_CONTENT);
        ViewGroup rootView = (ViewGroup) content.getRootView();
        rootView.addView(layout, params);
    }

    /**
     * Must be called before setContentView, because the title bar is built inside it.
     */
    public void disableTitleBar() {
        this.titleBarEnabled = false;
    }

    protected void showLoading3() {
        if (progressBar == null) {
            initProgressBar();
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    public void showToast(String msg) {
        ToastUtils.showLongToast(msg);
    }

    public void showMessage(String msg) {
        ToastUtils.showShortToast(msg);
    }

    /**
     * Needs titleBar, so call it only after setContentView with the title bar enabled.
     */
    protected void initTitleBarListener() {
        titleBar.setBtnLeftClickListener(view -> onLeftButtonClick(view));
    }

    @Override
    public void startPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showLoading(int resId) {
        // resId is not used; the lazy build makes sure a bar exists before it is made visible.
        if (progressBar == null) {
            initProgressBar();
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void dismissLoading() {
        // INVISIBLE keeps the overlay in place for the next show; the null check covers a hide
        // before anything was shown.
        if (progressBar != null)
            progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logs.infoWithTag(tag, "Activity: " + getClass().getSimpleName());
        ActivityLifecycleHelper.addActivity(this);
        this.context = this;
        this.activity = this;
        // On API 26 a fixed orientation is requested only for opaque, non-floating windows, since
        // Android 8.0 raises an error for a fixed orientation on translucent or floating
        // activities; on any other version portrait is always requested.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O
                || !isTranslucentOrFloating()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.titleBarColor));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a finish still queued by finishDelayed so it cannot run after destroy.
        handler.removeCallbacksAndMessages(null);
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

    //点击页面时隐藏软键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event runs the check, once per gesture; this method is reached only when
        // no view consumed the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is first set directly; with the title bar enabled it is then inflated a
        // second time into the wrapper, which replaces it.
        super.setContentView(layoutResID);
        if (titleBarEnabled) {
            LinearLayout baseContainer = new LinearLayout(this);
            baseContainer.setOrientation(LinearLayout.VERTICAL);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titleBar = new TitlebarView(this);
            baseContainer.addView(titleBar, params);
            // Inflated without a parent, so the root's own layout params are dropped and the
            // MATCH_PARENT params below take their place.
            View content = inflater.inflate(layoutResID, null);
            baseContainer.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            super.setContentView(baseContainer);
        }

        // Runs in both cases; initTitleBar itself does nothing when the title bar is disabled.
        initTitleBar();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every start from this activity, startPage included, gets the app's enter and exit
        // animations.
        overridePendingTransition(GroupIds.enterAnim, GroupIds.exitAnim);
    }

    public void hideLoading() {
        dismissLoading();
    }

    protected void showProgress(int resId) {
        showLoading(resId);
    }

    protected void hideProgress() {
        dismissLoading();
    }

    protected void showLoadingDialog(int resId) {
        showLoading(resId);
    }

    protected void dismissLoadingDialog() {
        dismissLoading();
    }

    /**
     * isSuccess is ignored; this behaves like dismissLoading.
     */
    public void hideLoading(boolean isSuccess) {
        if (progressBar != null)
            progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setContentView(View view) {
        if (titleBarEnabled) {
            LinearLayout baseContainer = new LinearLayout(this);
            baseContainer.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titleBar = new TitlebarView(this);
            baseContainer.addView(titleBar, params);
            View content = view;
            baseContainer.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            super.setContentView(baseContainer);
        } else {
            // Without a title bar the view is set unchanged and titleBar stays null.
            super.setContentView(view);
        }

        initTitleBar();
    }
}
