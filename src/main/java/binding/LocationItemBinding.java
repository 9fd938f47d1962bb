/*
 * Wraps the location_item layout and keeps only its ConstraintLayout root. The inflate overloads
 * converge on the three-argument form, which inflates unattached and then calls bind. With
 * attachToParent true, parent gets the root through addView and must be non-null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.dradaria.care.R;

/**
 * View references of layout location_item; bind fails for a missing view, naming its id.
 */
public final class LocationItemBinding {
    private final ConstraintLayout rootView;

    private LocationItemBinding(View rootView) {
        // A root of any other class makes this cast throw ClassCastException.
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

    public static LocationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LocationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LocationItemBinding bind(View rootView) {
        return new LocationItemBinding(rootView);
    }
}
