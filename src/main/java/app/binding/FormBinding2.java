/*
 * Gives typed access to the seven child views of the form2 layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.form2, optionally adds it to a parent,
 * and passes the root to bind. bind resolves children from ResourceIds in declaration order and
 * throws on the first one it cannot find. Callers therefore get either a fully populated holder or
 * an exception.
 */
package app.binding;

import cn.dradaria.care.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class FormBinding2 {
    private final ConstraintLayout rootView;

    public final Button confirmButton;

    public final EditText inputField;

    public final RelativeLayout formLayout;

    public final TextView labelText;

    public final ImageView iconImage;

    public final TextView detailText;

    public final TextView footerText;

    private FormBinding2(ConstraintLayout rootView, Button confirmButton,
            EditText inputField, RelativeLayout formLayout,
            TextView labelText, ImageView iconImage,
            TextView detailText, TextView footerText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.formLayout = formLayout;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so no parent is ever touched and the result is detached.
     */
    public static FormBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given, the inflater uses it to build the root's layout parameters.
        // Attaching is still left to the addView call below.
        View root = inflater.inflate(R.layout.form2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FormBinding2 bind(View rootView) {
        // Stops at the first missing child view; its id is reported below.
        int id;
        missingId: {
            // For example, if form_confirm_button is present but form_input_field is not, the
            // break after the second lookup fires with id equal to form_input_field, and that name
            // goes into the message.
            id = ResourceIds.form_confirm_button;
            Button confirmButton = ViewFinder.findViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ResourceIds.form_input_field;
            EditText inputField = ViewFinder.findViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = ResourceIds.form_layout;
            RelativeLayout formLayout = ViewFinder.findViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }

            id = ResourceIds.form_label_text;
            TextView labelText = ViewFinder.findViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ResourceIds.form_icon_image;
            ImageView iconImage = ViewFinder.findViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.form_detail_text;
            TextView detailText = ViewFinder.findViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ResourceIds.form_footer_text;
            TextView footerText = ViewFinder.findViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new FormBinding2((ConstraintLayout) rootView, confirmButton, inputField,
                    formLayout, labelText, iconImage, detailText, footerText);
        }
        // Resolving the name throws Resources.NotFoundException instead if id is not a valid
        // resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
