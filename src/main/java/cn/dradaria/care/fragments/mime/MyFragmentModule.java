package cn.dradaria.care.fragments.mime;

import mvp.BasePresenter;

public class MyFragmentModule extends BasePresenter {
    /**
     * Leaves view and host null; the builder uses this when none is set.
     */
    public MyFragmentModule() { super(null, null); }

    hb.b_2 getPresenter() {
        return host;
    }

    MyFragmentView getView() {
        return (MyFragmentView) view;
    }

    public MyFragmentModule(MyFragmentView view, hb.b_2 host) {
        super(view, host);
    }
}
