/*
 * Binds three TextViews under a LinearLayout root from the triple_text_row layout. bind checks
 * them in order, and the inflate methods create the tree and feed it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class TripleTextRowBinding2 {
    private final LinearLayout root;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    private TripleTextRowBinding2(LinearLayout root, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        this.root = root;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Looks up first, second and third in turn, with viewId tracking the id being checked so the
     * exception names the failing one. For example, a tree with the first two but not the third
     * reports triple_text_third.
     */
    public static TripleTextRowBinding2 bind(View view) {
        int viewId = ResourceIds.triple_text_first;
        TextView firstTextView = (TextView) ViewFinder.findChildViewById(view, viewId);
        if (firstTextView != null) {
            viewId = ResourceIds.triple_text_second;
            TextView secondTextView = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (secondTextView != null) {
                viewId = ResourceIds.triple_text_third;
                TextView thirdTextView = (TextView) ViewFinder.findChildViewById(view, viewId);
                if (thirdTextView != null) {
                    // The root is cast to LinearLayout only here, so a tree with all three texts
                    // under a different root class throws ClassCastException.
                    return new TripleTextRowBinding2((LinearLayout) view, firstTextView, secondTextView, thirdTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * Shortcut for an unattached row, with a null parent and no attach.
     */
    public static TripleTextRowBinding2 inflate(LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    public static TripleTextRowBinding2 inflateAttached(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutRes.triple_text_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
