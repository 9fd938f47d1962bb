/*
 * Binds the edit_field layout's EditText and hint TextView to final fields, either from an
 * existing view through bind or from a freshly inflated LayoutRes.edit_field tree.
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

public final class EditFieldBinding {
    private final ConstraintLayout root;
    public final EditText inputField;
    public final TextView hintText;

    private EditFieldBinding(ConstraintLayout root, EditText inputField, TextView hintText) {
        this.root = root;
        this.inputField = inputField;
        this.hintText = hintText;
    }

    /**
     * Checks the input field first and the hint second. The first null result leaves its id in
     * viewId for the exception, so a missing hint reports edit_field_hint. The root is cast to
     * ConstraintLayout only once both are found.
     */
    public static EditFieldBinding bind(View view) {
        int viewId = ResourceIds.edit_field_input;
        EditText inputField = (EditText) ViewFinder.findChildViewById(view, viewId);
        if (inputField != null) {
            viewId = ResourceIds.edit_field_hint;
            TextView hintText = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (hintText != null) {
                return new EditFieldBinding((ConstraintLayout) view, inputField, hintText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * Passes a null parent and false, so the new view is not attached anywhere.
     */
    public static EditFieldBinding inflate(LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    public static EditFieldBinding inflateAttached(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutRes.edit_field, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
