/*
 * Binds the thirteen child views of the form_panel layout to public final fields, reading eleven
 * ids from ResourceIds and two from ViewIds. bind checks each id in turn and throws at the first
 * one absent, so returned instances are fully populated; inflate and inflateAttached inflate the
 * layout and pass its root to bind.
 */
package app.binding;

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
import app.data.ViewIds;

public final class FormPanelBinding {
    private final ConstraintLayout rootView;
    /**
     * Found through ViewIds.btn_confirm, not ResourceIds, so its id must stay in step with the
     * layout through that other holder.
     */
    public final Button confirmButton;
    public final ImageView avatarImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * firstInput and secondInput are cast to EditText; a plain TextView carrying either id would
     * throw ClassCastException in bind even though EditText extends TextView.
     */
    public final EditText firstInput;
    public final EditText secondInput;
    public final RelativeLayout inputLayout;
    /**
     * Its id is ViewIds.tv_get_code, the second of the two ids not taken from ResourceIds.
     */
    public final TextView hintText;
    public final ImageView thumbImage;
    public final TextView captionText;
    public final TextView valueText;
    public final TextView footerText;
    public final TextView extraText;

    private FormPanelBinding(
            ConstraintLayout rootView,
            Button confirmButton,
            ImageView avatarImage,
            TextView titleText,
            TextView subtitleText,
            EditText firstInput,
            EditText secondInput,
            RelativeLayout inputLayout,
            TextView hintText,
            ImageView thumbImage,
            TextView captionText,
            TextView valueText,
            TextView footerText,
            TextView extraText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
        this.thumbImage = thumbImage;
        this.captionText = captionText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.extraText = extraText;
    }

    /**
     * Lookup order is confirm button first and extra text last; if, say, both the subtitle and the
     * hint are missing, the fourth lookup fails and only the subtitle id is named, after the three
     * views before it were found.
     */
    public static FormPanelBinding bind(View root) {
        int id;

        // Both holders must name ids known to root's resources, or a failing lookup ends in
        // Resources.NotFoundException from getResourceName in missing instead of the
        // NullPointerException.
        id = ViewIds.btn_confirm;
        Button confirmButton = (Button) ViewFinder.findChildView(root, id);
        if (confirmButton == null) {
            return missing(root, id);
        }

        id = ResourceIds.form_avatar_image;
        ImageView avatarImage = (ImageView) ViewFinder.findChildView(root, id);
        if (avatarImage == null) {
            return missing(root, id);
        }

        id = ResourceIds.form_title_text;
        TextView titleText = (TextView) ViewFinder.findChildView(root, id);
        if (titleText == null) {
            return missing(root, id);
        }

        id = ResourceIds.form_subtitle_text;
        TextView subtitleText = (TextView) ViewFinder.findChildView(root, id);
        if (subtitleText == null) {
            return missing(root, id);
        }

        id = ResourceIds.form_first_input;
        EditText firstInput = (EditText) ViewFinder.findChildView(root, id);
        if (firstInput == null) {
            return missing(root, id);
        }

        id = ResourceIds.form_second_input;
        EditText secondInput = (EditText) ViewFinder.findChildView(root, id);
        if (secondInput == null) {
            return missing(root, id);
        }

        id = ResourceIds.form_input_layout;
        RelativeLayout inputLayout = (RelativeLayout) ViewFinder.findChildView(root, id);
        if (inputLayout == null) {
            return missing(root, id);
        }

        id = ViewIds.tv_get_code;
        TextView hintText = (TextView) ViewFinder.findChildView(root, id);
        if (hintText == null) {
            return missing(root, id);
        }

        id = ResourceIds.form_thumb_image;
        ImageView thumbImage = (ImageView) ViewFinder.findChildView(root, id);
        if (thumbImage == null) {
            return missing(root, id);
        }

        id = ResourceIds.form_caption_text;
        TextView captionText = (TextView) ViewFinder.findChildView(root, id);
        if (captionText == null) {
            return missing(root, id);
        }

        id = ResourceIds.form_value_text;
        TextView valueText = (TextView) ViewFinder.findChildView(root, id);
        if (valueText == null) {
            return missing(root, id);
        }

        id = ResourceIds.form_footer_text;
        TextView footerText = (TextView) ViewFinder.findChildView(root, id);
        if (footerText == null) {
            return missing(root, id);
        }

        id = ResourceIds.form_extra_text;
        TextView extraText = (TextView) ViewFinder.findChildView(root, id);
        if (extraText == null) {
            return missing(root, id);
        }

        // root becomes rootView through a ConstraintLayout cast, which fails with
        // ClassCastException if the layout's top view is of another class.
        return new FormPanelBinding(
                (ConstraintLayout) root,
                confirmButton,
                avatarImage,
                titleText,
                subtitleText,
                firstInput,
                secondInput,
                inputLayout,
                hintText,
                thumbImage,
                captionText,
                valueText,
                footerText,
                extraText);
    }

    public static FormPanelBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; parent only supplies layout params, and addView attaches
     * when asked, which needs parent non-null.
     */
    public static FormPanelBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.form_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws a NullPointerException carrying the resource name of viewId; declared to return the
     * binding type only so bind can use it in a return.
     */
    private static FormPanelBinding missing(View root, int viewId) {
        String resourceName = root.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
