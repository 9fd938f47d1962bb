/*
 * Wraps an inflated edit-bar layout with a cancel button, an input field, a confirm button and a
 * message text, and exposes them as typed fields. Both inflate variants funnel into
 * inflateAttached, which inflates the layout and hands the root to bind. bind resolves the
 * children in a fixed order and throws a NullPointerException that names the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class ButtonEditBarBinding {
    private final ConstraintLayout rootLayout;

    public final Button cancelButton;

    public final EditText inputField;

    public final Button confirmButton;

    /**
     * bind assigns the root view here, so this field always refers to the same object as
     * rootLayout.
     */
    public final ConstraintLayout formLayout;

    public final TextView messageText;

    private ButtonEditBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button cancelButton, @NonNull EditText inputField,
            @NonNull Button confirmButton, @NonNull ConstraintLayout formLayout,
            @NonNull TextView messageText) {
        this.rootLayout = rootView;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.confirmButton = confirmButton;
        this.formLayout = formLayout;
        this.messageText = messageText;
    }

    public static ButtonEditBarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one error path. id carries the ID
        // that was last tried. If the input field is missing, the confirm and message lookups
        // never run and the message names edit_bar_input_field.
        missing_id: {
            id = R.id.edit_bar_cancel_button;
            Button cancelButton = ViewFinder.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missing_id;
            }

            id = R.id.edit_bar_input_field;
            EditText inputField = ViewFinder.findChildViewById(rootView, id);
            if (inputField == null) {
                break missing_id;
            }

            id = R.id.edit_bar_confirm_button;
            Button confirmButton = ViewFinder.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missing_id;
            }

            // The root is cast before the message lookup, so a non-ConstraintLayout root throws
            // ClassCastException, not the missing-view error.
            ConstraintLayout formLayout = (ConstraintLayout) rootView;

            id = R.id.edit_bar_message_text;
            TextView messageText = ViewFinder.findChildViewById(rootView, id);
            if (messageText == null) {
                break missing_id;
            }

            return new ButtonEditBarBinding((ConstraintLayout) rootView, cancelButton, inputField,
                    confirmButton, formLayout, messageText);
        }

        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ButtonEditBarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a container until it is added
        // somewhere. Nothing is attached.
        return inflateAttached(inflater, null, false);
    }

    public static ButtonEditBarBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by the explicit addView below. The
        // view is added only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.button_edit_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
