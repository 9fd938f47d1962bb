package cn.dradaria.care.fragments.mime;

import info.AppInfo;
import mvp.BasePresenter;

public class MyFragmentModule extends BasePresenter {
    /**
     * Leaves view and host null; the builder uses this when none is set.
     */
    public MyFragmentModule() { super(null, null); }

    AppInfo getPresenter() {
        return appInfo;
    }

    MyFragmentView getView() {
        return (MyFragmentView) view;
    }

    public MyFragmentModule(MyFragmentView view, AppInfo host) {
        super(view, host);
    }
}
