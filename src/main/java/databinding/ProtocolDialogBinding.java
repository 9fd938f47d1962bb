/*
 * inflate is the only entry point. It inflates protocol_dialog with no parent and looks up the
 * four child views in order. It returns a binding only when all four are found, and otherwise
 * throws naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

/**
 * Binding for protocol_dialog: title, message and the agree and cancel buttons.
 */
public final class ProtocolDialogBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextView messageText;
    public final Button agreeButton;
    public final Button cancelButton;

    private ProtocolDialogBinding(LinearLayout rootView, TextView titleText, TextView messageText,
            Button agreeButton, Button cancelButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.agreeButton = agreeButton;
        this.cancelButton = cancelButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProtocolDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.protocol_dialog, null, false);
        // id holds whichever lookup is in progress. After a break it still names the view that
        // failed.
        int id;
        // Each null lookup breaks out of the labelled block and skips the return, so the code
        // falls through to the throw.
        missingId: {
            id = R.id.protocol_title;
            TextView titleText = ViewFinder.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.protocol_message;
            TextView messageText = ViewFinder.findChildViewById(root, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.protocol_agree;
            Button agreeButton = ViewFinder.findChildViewById(root, id);
            if (agreeButton == null) {
                break missingId;
            }
            id = R.id.protocol_cancel;
            Button cancelButton = ViewFinder.findChildViewById(root, id);
            if (cancelButton == null) {
                break missingId;
            }
            // The root is assumed to be a LinearLayout. Any other root class throws
            // ClassCastException here.
            return new ProtocolDialogBinding((LinearLayout) root, titleText, messageText, agreeButton, cancelButton);
        }
        // getResourceName gives the id's full resource name in the package:id/entry form, such as
        // the one for protocol_agree when that button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
