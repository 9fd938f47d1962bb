package cn.dradaria.care.base.mvp;

import mvp.ConfigContract;

/**
 * Forwards onResume, onStop and onDestroy to the presenter's resume, stop and onDestroy; presenter is nulled after
 * destroy.
 */
public abstract class BasePresenterFragment<T extends ConfigContract> extends BaseFragment {
    protected T presenter;

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null)
            presenter.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
