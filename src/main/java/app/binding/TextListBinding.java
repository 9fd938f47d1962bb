/*
 * Binds a layout made of a title TextView and a RecyclerView under a ConstraintLayout root.
 * inflate creates the layout and calls bind, which requires both children and throws, naming the
 * missing one, if either is absent.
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

public final class TextListBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView list;
    public final TextView titleView;

    private TextListBinding(ConstraintLayout rootView, TextView titleView, RecyclerView list) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.list = list;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Null parent and no attaching, so the root gets no parent layout parameters and stays
     * detached.
     */
    public static TextListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutRes.layout_text_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TextListBinding bind(View view) {
        // This is the same title_text constant that ButtonItemBinding2 looks up. The title is
        // checked first, so a layout missing both children reports title_text.
        int i = ResourceIds.title_text;
        TextView titleView = (TextView) ViewFinder.findChildView(view, i);
        if (titleView != null) {
            i = ResourceIds.text_list_recycler;
            RecyclerView list = (RecyclerView) ViewFinder.findChildView(view, i);
            if (list != null) {
                return new TextListBinding((ConstraintLayout) view, titleView, list);
            }
        }
        // getResourceName turns the id left in i into its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
