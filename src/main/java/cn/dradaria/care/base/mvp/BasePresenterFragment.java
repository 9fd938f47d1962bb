package cn.dradaria.care.base.mvp;

import mvp.ConfigContract;

/**
 * Forwards L4, O4 and v4 to the presenter's resume, stop and onDestroy; presenter is nulled after
 * destroy.
 */
public abstract class BasePresenterFragment<T extends ConfigContract> extends BaseFragment {
    ConfigContract presenter;

    @Override
    public void L4() {
        super.L4();
        if (presenter != null)
            presenter.resume();
    }

    @Override
    public void O4() {
        super.O4();
        if (presenter != null)
            presenter.stop();
    }

    @Override
    public void v4() {
        super.v4();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
