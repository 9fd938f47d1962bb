/*
 * Adds a typed presenter to BaseActivity and forwards lifecycle to it: resume after onResume, stop
 * after onStop, and onDestroy after the activity's own teardown, then drops the reference. Each
 * call is skipped while no presenter is set, so PresenterBinder.bind or a subclass must set it
 * first.
 */
package cn.dradaria.care.base.mvp;

import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import mvp.ConfigContract;

public abstract class BasePresenterActivity<T extends ConfigContract> extends BaseActivity {
    protected T presenter;

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    @Override
    public void showLoading(int resId) {
        super.showLoading(resId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            // Nulled so the presenter can be collected and later lifecycle checks skip it.
            presenter = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null)
            presenter.stop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
        return super.onTouchEvent(event);
    }
}
