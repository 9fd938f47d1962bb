/*
 * Binds the label, button and text input of the label_button_input layout to public fields,
 * checking each id in bind and failing at the first that is absent; the inflate methods create the
 * layout and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class LabelButtonInputBinding {
    private final ConstraintLayout rootView;
    public final TextView labelText;
    public final Button actionButton;
    public final EditText inputField;

    private LabelButtonInputBinding(
            ConstraintLayout rootView,
            TextView labelText,
            Button actionButton,
            EditText inputField) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.inputField = inputField;
    }

    /**
     * Shares the ids ResourceIds.label_text and input_field with LabelInputBinding, so a root
     * inflated from either layout passes those two checks; only label_action_button tells them
     * apart here.
     */
    public static LabelButtonInputBinding bind(View root) {
        int id;

        id = ResourceIds.label_text;
        TextView labelText = (TextView) ViewFinder.findChildView(root, id);
        if (labelText == null) {
            return missing(root, id);
        }

        id = ResourceIds.label_action_button;
        Button actionButton = (Button) ViewFinder.findChildView(root, id);
        if (actionButton == null) {
            return missing(root, id);
        }

        id = ResourceIds.input_field;
        EditText inputField = (EditText) ViewFinder.findChildView(root, id);
        if (inputField == null) {
            return missing(root, id);
        }

        return new LabelButtonInputBinding((ConstraintLayout) root, labelText, actionButton, inputField);
    }

    public static LabelButtonInputBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * attachToRoot stays false so bind gets the layout's own root; when attachToParent is true,
     * parent must not be null or addView throws NullPointerException.
     */
    public static LabelButtonInputBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.label_button_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Reports the missing id by resource name and always throws, never returning a binding.
     */
    private static LabelButtonInputBinding missing(View root, int viewId) {
        String resourceName = root.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
