/*
 * Wraps the inflated app_item root and hands it back through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dradaria.care.R;

/**
 * One row of the app manager list (layout app_item).
 */
public final class AppItemBinding {
    private final View rootView;

    private AppItemBinding(View rootView) {
        this.rootView = rootView;
    }

    /**
     * With attachToParent true, LayoutInflater.inflate returns parent, so getRoot then gives
     * parent rather than the row.
     */
    public static AppItemBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AppItemBinding(inflater.inflate(R.layout.app_item, parent, attachToParent));
    }

    public View getRoot() {
        return rootView;
    }
}
