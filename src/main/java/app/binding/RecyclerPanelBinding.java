/*
 * Binds a RecyclerView, a content layout and a close button from the recycler_panel layout,
 * together with the root. bind checks the three child ids in order and throws at the first missing
 * one. inflate is the only creation method and always takes the parent and attach arguments.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class RecyclerPanelBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageButton closeButton;
    /**
     * Set to the root view in bind, so it refers to the same object getRoot returns rather than a
     * separately looked-up child.
     */
    public final ConstraintLayout footerLayout;

    private RecyclerPanelBinding(
            ConstraintLayout rootView,
            RecyclerView recyclerView,
            ConstraintLayout contentLayout,
            AppCompatImageButton closeButton,
            ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.footerLayout = footerLayout;
    }

    public static RecyclerPanelBinding bind(View root) {
        int id;

        id = ResourceIds.panel_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(root, id);
        if (recyclerView == null) {
            return missing(root, id);
        }

        id = ResourceIds.panel_content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildView(root, id);
        if (contentLayout == null) {
            return missing(root, id);
        }

        id = ResourceIds.panel_close_button;
        // The close button must be an AppCompatImageButton or a subclass; a plain ImageButton with
        // this id fails the cast.
        AppCompatImageButton closeButton = (AppCompatImageButton) ViewFinder.findChildView(root, id);
        if (closeButton == null) {
            return missing(root, id);
        }

        // root is passed twice, as rootView and as footerLayout, both cast to ConstraintLayout.
        return new RecyclerPanelBinding(
                (ConstraintLayout) root,
                recyclerView,
                contentLayout,
                closeButton,
                (ConstraintLayout) root);
    }

    /**
     * There is no single-argument overload here; callers without a parent pass null and false,
     * because a true attachToParent with a null parent throws at addView.
     */
    public static RecyclerPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.recycler_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    private static RecyclerPanelBinding missing(View root, int viewId) {
        String resourceName = root.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
