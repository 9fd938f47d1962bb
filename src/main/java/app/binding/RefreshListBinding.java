/*
 * Binds a ConstraintLayout that holds a RecyclerView and a SwipeRefreshLayout. inflate builds the
 * tree from the layout resource and hands it to bind. bind finds the list first and the refresh
 * layout second, and either throws with the first missing ID's resource name or returns the holder
 * with both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class RefreshListBinding {
    private final ConstraintLayout root;
    public final RecyclerView itemList;
    public final SwipeRefreshLayout refreshLayout;

    private RefreshListBinding(ConstraintLayout root, RecyclerView itemList, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
    }

    public static RefreshListBinding bind(View root) {
        int id = ResourceIds.refresh_list_item_list;
        RecyclerView itemList = (RecyclerView) ViewFinder.find(root, id);
        if (itemList != null) {
            id = ResourceIds.refresh_list_refresh_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.find(root, id);
            if (refreshLayout != null) {
                return new RefreshListBinding((ConstraintLayout) root, itemList, refreshLayout);
            }
        }
        // Reached when either lookup returns null. id then names the list if the first lookup
        // failed, or the refresh layout if only the second did.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RefreshListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.refresh_list, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so a missing child leaves the view already attached to
            // the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
