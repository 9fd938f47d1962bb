/*
 * Holds the LinearLayout root of the wifi_item layout, its only referenced view. Each inflate
 * overload ends in bind, and the one-argument form supplies no parent. When attachToParent is
 * true, parent receives the root through addView and must not be null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import cn.dradaria.care.R;

/**
 * View references of layout wifi_item; bind fails for a missing view, naming its id.
 */
public final class WifiItemBinding {
    private final LinearLayout rootView;

    private WifiItemBinding(View rootView) {
        // Any root that is not a LinearLayout makes this cast throw.
        this.rootView = (LinearLayout) rootView;
    }

    private static <T extends View> T find(View root, int id, String name) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static WifiItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WifiItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wifi_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WifiItemBinding bind(View rootView) {
        return new WifiItemBinding(rootView);
    }
}
