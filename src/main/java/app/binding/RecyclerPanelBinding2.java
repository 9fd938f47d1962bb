/*
 * Binds the recycler_panel layout's TextView and RecyclerView, found under a ConstraintLayout
 * root, to final fields. inflate and inflateAttached create the tree and route it through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class RecyclerPanelBinding2 {
    private final ConstraintLayout root;
    public final TextView textView;
    public final RecyclerView recyclerView;

    private RecyclerPanelBinding2(ConstraintLayout root, TextView textView, RecyclerView recyclerView) {
        this.root = root;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    /**
     * Looks up the text view, then the list. A null from either stops the chain and the exception
     * names that id, while a view of the wrong class fails its cast instead.
     */
    public static RecyclerPanelBinding2 bind(View view) {
        int viewId = ResourceIds.recycler_panel_text;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, viewId);
        if (textView != null) {
            viewId = ResourceIds.recycler_panel_list;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, viewId);
            if (recyclerView != null) {
                return new RecyclerPanelBinding2((ConstraintLayout) view, textView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    public static RecyclerPanelBinding2 inflate(LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    public static RecyclerPanelBinding2 inflateAttached(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // params from it, and addView attaches the view only when asked. With attachToParent true
        // and a null parent, addView throws NullPointerException.
        View view = layoutInflater.inflate(LayoutRes.recycler_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
