/*
 * Binds the item_grid layout's two text inputs and its grid to fields on a holder rooted at a
 * LinearLayout. inflate builds the layout, and bind checks search_input, filter_input and
 * grid_view in that order, throwing a NullPointerException that names the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ItemGridBinding {
    private final LinearLayout rootView;
    public final GridView gridView;
    public final EditText filterInput;
    public final EditText searchInput;

    /**
     * Parameters follow bind's lookup order rather than the field order. Swapping the two EditText
     * arguments would still compile but would bind each input to the wrong field.
     */
    private ItemGridBinding(LinearLayout rootView, EditText searchInput, EditText filterInput, GridView gridView) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.filterInput = filterInput;
        this.gridView = gridView;
    }

    public static ItemGridBinding bind(View view) {
        // id holds the last looked-up id so the error names the missing view
        int id = ResourceIds.search_input;
        EditText searchInput = (EditText) ViewFinder.findViewById(view, id);
        if (searchInput != null) {
            id = ResourceIds.filter_input;
            EditText filterInput = (EditText) ViewFinder.findViewById(view, id);
            if (filterInput != null) {
                id = ResourceIds.grid_view;
                GridView gridView = (GridView) ViewFinder.findViewById(view, id);
                if (gridView != null) {
                    // The root is cast to LinearLayout, so binding a view of another type throws
                    // ClassCastException once all three children are found.
                    return new ItemGridBinding((LinearLayout) view, searchInput, filterInput, gridView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root manually when asked. viewGroup must be non-null when
     * attachToRoot is true.
     */
    public static ItemGridBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        View root = inflater.inflate(LayoutRes.item_grid, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
