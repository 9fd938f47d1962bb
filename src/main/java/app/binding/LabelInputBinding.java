/*
 * Binds a label and a text input from the label_input layout to public fields; bind checks both
 * ids and the root's type, and the inflate methods only create the layout and call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class LabelInputBinding {
    private final ConstraintLayout rootView;
    public final TextView labelText;
    public final EditText inputField;

    private LabelInputBinding(
            ConstraintLayout rootView,
            TextView labelText,
            EditText inputField) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.inputField = inputField;
    }

    /**
     * Checks label_text before input_field, so when both are missing the error names label_text; a
     * root whose top view is not a ConstraintLayout fails at the final cast instead.
     */
    public static LabelInputBinding bind(View root) {
        int id;

        id = ResourceIds.label_text;
        TextView labelText = (TextView) ViewFinder.findChildView(root, id);
        if (labelText == null) {
            return missing(root, id);
        }

        id = ResourceIds.input_field;
        EditText inputField = (EditText) ViewFinder.findChildView(root, id);
        if (inputField == null) {
            return missing(root, id);
        }

        return new LabelInputBinding((ConstraintLayout) root, labelText, inputField);
    }

    /**
     * Delegates with a null parent and no attaching, so the root is returned detached.
     */
    public static LabelInputBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    public static LabelInputBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.label_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Always throws NullPointerException naming the id; the return type just lets bind return its
     * call.
     */
    private static LabelInputBinding missing(View root, int viewId) {
        String resourceName = root.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
