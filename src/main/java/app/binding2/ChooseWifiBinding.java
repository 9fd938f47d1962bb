/*
 * Binding for choose_wifi: a LinearLayout root holding one required RecyclerView. inflate builds
 * the tree and bind checks it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.dradaria.care.R;

/**
 * View references of layout choose_wifi; bind fails for a missing view, naming its id.
 */
public final class ChooseWifiBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private ChooseWifiBinding(View rootView) {
        // A non-LinearLayout root fails with ClassCastException before the list is looked up.
        this.rootView = (LinearLayout) rootView;
        // An absent list throws NullPointerException naming "recycler_view", so any binding that
        // is returned always has its list.
        recyclerView = find(rootView, R.id.recycler_view, "recycler_view");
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

    public static ChooseWifiBinding inflate(LayoutInflater inflater) {
        // With no parent, the root stays detached and its layout_ attributes are not turned into
        // layout params.
        return inflate(inflater, null, false);
    }

    public static ChooseWifiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps root as the new item. addView below attaches it only when
        // asked, and needs a non-null parent to do so.
        View root = inflater.inflate(R.layout.choose_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChooseWifiBinding bind(View rootView) {
        return new ChooseWifiBinding(rootView);
    }
}
