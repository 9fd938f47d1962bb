/*
 * Binds the list layout, a ConstraintLayout root containing two TextViews, a RecyclerView and a
 * Button. inflate creates the tree and passes its root to bind. bind resolves the four ids in
 * declaration order and, if any is absent, throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ListBinding {
    private final ConstraintLayout rootView;

    public final TextView headerText;

    public final RecyclerView itemList;

    public final TextView emptyText;

    public final Button retryButton;

    private ListBinding(ConstraintLayout rootView, TextView headerText,
            RecyclerView itemList, TextView emptyText,
            Button retryButton) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.retryButton = retryButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached root: no parent supplies layout parameters and nothing is added anywhere.
     */
    public static ListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.list, parent, false);
        // attachToParent true requires a non-null parent. The view is added here with addView
        // after inflation, instead of by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListBinding bind(View rootView) {
        // Stops at the first missing child view; its id is reported below.
        int id;
        missingId: {
            id = ResourceIds.list_header_text;
            TextView headerText = ViewFinder.findViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            // Reached only when list_header_text resolved. id is reassigned before each lookup, so
            // the error path reports the current one.
            id = ResourceIds.list_items;
            RecyclerView itemList = ViewFinder.findViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = ResourceIds.list_empty_text;
            TextView emptyText = ViewFinder.findViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = ResourceIds.list_retry_button;
            Button retryButton = ViewFinder.findViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            return new ListBinding((ConstraintLayout) rootView, headerText, itemList, emptyText,
                    retryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
