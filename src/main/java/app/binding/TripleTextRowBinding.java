/*
 * Binds the three TextViews of the triple_text_row layout to public fields, with the same field
 * names as TripleTextBinding but read through the row_ ids. inflate creates the layout and passes
 * its root to bind, which throws at the first missing id.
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

public final class TripleTextRowBinding {
    private final ConstraintLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    private TripleTextRowBinding(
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
     * The lookup order row_first_text, row_second_text, row_third_text decides which id the error
     * names when more than one is missing.
     */
    public static TripleTextRowBinding bind(View root) {
        int id;

        id = ResourceIds.row_first_text;
        TextView firstText = (TextView) ViewFinder.findChildView(root, id);
        if (firstText == null) {
            return missing(root, id);
        }

        id = ResourceIds.row_second_text;
        TextView secondText = (TextView) ViewFinder.findChildView(root, id);
        if (secondText == null) {
            return missing(root, id);
        }

        id = ResourceIds.row_third_text;
        TextView thirdText = (TextView) ViewFinder.findChildView(root, id);
        if (thirdText == null) {
            return missing(root, id);
        }

        return new TripleTextRowBinding(
                (ConstraintLayout) root,
                firstText,
                secondText,
                thirdText);
    }

    /**
     * The only creation method takes parent and attachToParent; parent supplies layout params
     * only, and addView attaches afterwards, so attachToParent true with a null parent throws.
     */
    public static TripleTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.triple_text_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Always throws NullPointerException with the resource name of viewId; bind returns its call
     * only to satisfy the return type.
     */
    private static TripleTextRowBinding missing(View root, int viewId) {
        String resourceName = root.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
