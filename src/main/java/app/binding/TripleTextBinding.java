/*
 * Binds three TextViews from the triple_text layout to public fields; bind verifies each id in
 * order and then the root's type, and inflate or inflateAttached create the layout before calling
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class TripleTextBinding {
    private final ConstraintLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    private TripleTextBinding(
            ConstraintLayout rootView,
            TextView firstText,
            TextView secondText,
            TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Checks triple_first_text, then the second, then the third; if the second and third are both
     * absent, only the second is reported.
     */
    public static TripleTextBinding bind(View root) {
        int id;

        id = ResourceIds.triple_first_text;
        TextView firstText = (TextView) ViewFinder.findChildView(root, id);
        if (firstText == null) {
            return missing(root, id);
        }

        id = ResourceIds.triple_second_text;
        TextView secondText = (TextView) ViewFinder.findChildView(root, id);
        if (secondText == null) {
            return missing(root, id);
        }

        id = ResourceIds.triple_third_text;
        TextView thirdText = (TextView) ViewFinder.findChildView(root, id);
        if (thirdText == null) {
            return missing(root, id);
        }

        // A top view other than ConstraintLayout passes all three checks and then throws
        // ClassCastException here.
        return new TripleTextBinding(
                (ConstraintLayout) root,
                firstText,
                secondText,
                thirdText);
    }

    /**
     * Inflates with no parent, so no layout params are generated for the root and nothing is
     * attached.
     */
    public static TripleTextBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * Keeps attachToRoot false so bind receives the layout's own root; attaching through addView
     * requires a non-null parent.
     */
    public static TripleTextBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.triple_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Always throws, naming the missing id's resource; it never returns a binding.
     */
    private static TripleTextBinding missing(View root, int viewId) {
        String resourceName = root.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
