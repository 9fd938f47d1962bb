/*
 * Wraps the recycler_only layout, whose single required child is a RecyclerView; bind checks for
 * it, and the inflate methods create the layout and call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class RecyclerOnlyBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    private RecyclerOnlyBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Builds the missing-view error inline rather than through a helper; the message text and
     * NullPointerException type match the other bindings.
     */
    public static RecyclerOnlyBinding bind(View root) {
        int id = ResourceIds.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(root, id);
        if (recyclerView == null) {
            String resourceName = root.getResources().getResourceName(id);
            String message = "Missing required view with ID: ".concat(resourceName);
            throw new NullPointerException(message);
        }

        // The ConstraintLayout cast on root runs after the child check, so a wrong root type
        // surfaces as ClassCastException.
        return new RecyclerOnlyBinding((ConstraintLayout) root, recyclerView);
    }

    public static RecyclerOnlyBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * parent, if given, only supplies layout params; addView attaches afterwards and needs parent
     * non-null when attachToParent is true.
     */
    public static RecyclerOnlyBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.recycler_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
