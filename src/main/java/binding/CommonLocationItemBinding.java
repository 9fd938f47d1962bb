/*
 * Wraps the common_location_item layout, whose ConstraintLayout root is the only view it keeps.
 * Both inflate overloads reach bind, and the one-argument form inflates with no parent. When
 * attachToParent is true, the root is added to parent after inflation, so parent must not be null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.dradaria.care.R;

/**
 * View references of layout common_location_item; bind fails for a missing view, naming its id.
 */
public final class CommonLocationItemBinding {
    private final ConstraintLayout rootView;

    private CommonLocationItemBinding(View rootView) {
        // Throws ClassCastException when the given view is not a ConstraintLayout.
        this.rootView = (ConstraintLayout) rootView;
    }

    private static <T extends View> T find(View root, int id, String name) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommonLocationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonLocationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonLocationItemBinding bind(View rootView) {
        return new CommonLocationItemBinding(rootView);
    }
}
