/*
 * Inflates common_location and holds its LinearLayout root, a RecyclerView and an add button, both
 * required at bind time. The three-argument inflate is the core path: the one-argument form
 * forwards with no parent, and both end in bind, which builds the instance.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.dradaria.care.R;

/**
 * View references of layout common_location; bind fails for a missing view, naming its id.
 */
public final class CommonLocationBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final Button addButton;

    private CommonLocationBinding(View rootView) {
        // Throws ClassCastException when the layout root is not a LinearLayout.
        this.rootView = (LinearLayout) rootView;
        recyclerView = find(rootView, R.id.recycler_view, "recycler_view");
        addButton = find(rootView, R.id.addButton, "addButton");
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

    public static CommonLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than parent, while parent
        // still supplies layout params; the root is then added by hand. parent must be non-null
        // when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.common_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonLocationBinding bind(View rootView) {
        return new CommonLocationBinding(rootView);
    }
}
