/*
 * Exposes the six child views of the input_bar layout, rooted in a ConstraintLayout: two
 * ImageViews, a nested ConstraintLayout, an EditText, a Button and a TextView. Callers either use
 * inflate, which creates the tree, attaches it on request and calls bind, or call bind directly on
 * an existing root. bind walks the ids in a fixed order and builds the holder only after all six
 * are found, so a returned InputBarBinding never carries null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class InputBarBinding {
    private final ConstraintLayout rootView;

    public final ImageView sendIcon;

    public final ImageView attachIcon;

    public final ConstraintLayout inputContainer;

    public final EditText messageInput;

    public final Button submitButton;

    public final TextView hintText;

    private InputBarBinding(ConstraintLayout rootView, ImageView sendIcon,
            ImageView attachIcon, ConstraintLayout inputContainer,
            EditText messageInput, Button submitButton,
            TextView hintText) {
        this.rootView = rootView;
        this.sendIcon = sendIcon;
        this.attachIcon = attachIcon;
        this.inputContainer = inputContainer;
        this.messageInput = messageInput;
        this.submitButton = submitButton;
        this.hintText = hintText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with parent null and attachToParent false. This overload can
     * therefore never reach addView with a null parent.
     */
    public static InputBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputBarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The third argument is always false here; attaching, when requested, happens through the
        // addView call after inflation.
        View root = inflater.inflate(LayoutRes.input_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InputBarBinding bind(View rootView) {
        // Stops at the first missing child view; its id is reported below.
        int id;
        // A labelled block lets any failed check jump straight to the error lines after it, with
        // id already naming the failing view.
        missingId: {
            id = ResourceIds.input_send_icon;
            ImageView sendIcon = ViewFinder.findViewById(rootView, id);
            if (sendIcon == null) {
                break missingId;
            }

            id = ResourceIds.input_attach_icon;
            ImageView attachIcon = ViewFinder.findViewById(rootView, id);
            if (attachIcon == null) {
                break missingId;
            }

            id = ResourceIds.input_container;
            ConstraintLayout inputContainer = ViewFinder.findViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = ResourceIds.input_message;
            EditText messageInput = ViewFinder.findViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            id = ResourceIds.input_submit_button;
            Button submitButton = ViewFinder.findViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ResourceIds.input_hint_text;
            TextView hintText = ViewFinder.findViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // With all six ids resolved, the root cast runs and the holder is built. If the root
            // were, say, a LinearLayout, this cast would throw ClassCastException.
            return new InputBarBinding((ConstraintLayout) rootView, sendIcon, attachIcon,
                    inputContainer, messageInput, submitButton, hintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
