/*
 * Binds a large composite layout under a ConstraintLayout root. The layout contains nested
 * containers, text fields, images, a button, an edit field, two linear columns and an overlay
 * frame. inflate delegates to inflateAttached, which inflates the multi_field_layout resource and
 * passes its root to bind. bind performs twenty-five ID lookups in a fixed sequence and builds the
 * holder only when every one returns a view. Otherwise it throws a NullPointerException naming the
 * first ID that came back null. Every field is public and final, so callers read views directly
 * but cannot replace them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class MultiFieldLayoutBinding {
    private final ConstraintLayout rootLayout;

    /**
     * Obtained through an ID lookup, unlike the root, which is taken by casting the view passed to
     * bind.
     */
    public final ConstraintLayout innerLayout;

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView captionText;

    public final Button actionButton;

    public final ConstraintLayout actionLayout;

    public final ImageView badgeImage;

    public final TextView badgeText;

    public final TextView detailText;

    public final ConstraintLayout detailLayout;

    public final TextView footerText;

    public final ImageView footerImage;

    public final TextView footerLabel;

    public final EditText inputField;

    public final LinearLayout leftColumn;

    public final TextView leftLabel;

    public final LinearLayout rightColumn;

    public final FrameLayout overlayFrame;

    public final ImageView overlayImage;

    public final TextView overlayText;

    public final ConstraintLayout bottomLayout;

    public final TextView bottomTitle;

    public final ImageView bottomImage;

    public final TextView bottomText;

    /**
     * The parameter order must match the argument order in bind's final call. Many parameters
     * share a type such as TextView or ImageView, so swapping two of them still compiles and
     * silently binds the wrong view to a field.
     */
    private MultiFieldLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout innerLayout, @NonNull TextView titleText,
            @NonNull ImageView iconImage, @NonNull TextView subtitleText,
            @NonNull TextView captionText, @NonNull Button actionButton,
            @NonNull ConstraintLayout actionLayout, @NonNull ImageView badgeImage,
            @NonNull TextView badgeText, @NonNull TextView detailText,
            @NonNull ConstraintLayout detailLayout, @NonNull TextView footerText,
            @NonNull ImageView footerImage, @NonNull TextView footerLabel,
            @NonNull EditText inputField, @NonNull LinearLayout leftColumn,
            @NonNull TextView leftLabel, @NonNull LinearLayout rightColumn,
            @NonNull FrameLayout overlayFrame, @NonNull ImageView overlayImage,
            @NonNull TextView overlayText, @NonNull ConstraintLayout bottomLayout,
            @NonNull TextView bottomTitle, @NonNull ImageView bottomImage,
            @NonNull TextView bottomText) {
        this.rootLayout = rootView;
        this.innerLayout = innerLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.actionButton = actionButton;
        this.actionLayout = actionLayout;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
        this.detailText = detailText;
        this.detailLayout = detailLayout;
        this.footerText = footerText;
        this.footerImage = footerImage;
        this.footerLabel = footerLabel;
        this.inputField = inputField;
        this.leftColumn = leftColumn;
        this.leftLabel = leftLabel;
        this.rightColumn = rightColumn;
        this.overlayFrame = overlayFrame;
        this.overlayImage = overlayImage;
        this.overlayText = overlayText;
        this.bottomLayout = bottomLayout;
        this.bottomTitle = bottomTitle;
        this.bottomImage = bottomImage;
        this.bottomText = bottomText;
    }

    public static MultiFieldLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each of the twenty-five steps assigns id first and breaks on null, so the error path
        // always reports the earliest missing view. If overlayText is missing, twenty lookups
        // succeed, then id is multi_overlay_text when the break happens, and the four bottom
        // lookups never run.
        missing_id: {
            id = R.id.multi_inner_layout;
            // This is the first lookup. Reordering the steps below changes which ID is reported
            // when more than one view is absent.
            ConstraintLayout innerLayout = ViewFinder.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missing_id;
            }

            id = R.id.multi_title_text;
            TextView titleText = ViewFinder.findChildViewById(rootView, id);
            if (titleText == null) {
                break missing_id;
            }

            id = R.id.multi_icon_image;
            ImageView iconImage = ViewFinder.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missing_id;
            }

            id = R.id.multi_subtitle_text;
            TextView subtitleText = ViewFinder.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missing_id;
            }

            id = R.id.multi_caption_text;
            TextView captionText = ViewFinder.findChildViewById(rootView, id);
            if (captionText == null) {
                break missing_id;
            }

            id = R.id.multi_action_button;
            Button actionButton = ViewFinder.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missing_id;
            }

            id = R.id.multi_action_layout;
            ConstraintLayout actionLayout = ViewFinder.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missing_id;
            }

            id = R.id.multi_badge_image;
            ImageView badgeImage = ViewFinder.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missing_id;
            }

            id = R.id.multi_badge_text;
            TextView badgeText = ViewFinder.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missing_id;
            }

            id = R.id.multi_detail_text;
            TextView detailText = ViewFinder.findChildViewById(rootView, id);
            if (detailText == null) {
                break missing_id;
            }

            id = R.id.multi_detail_layout;
            ConstraintLayout detailLayout = ViewFinder.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missing_id;
            }

            id = R.id.multi_footer_text;
            TextView footerText = ViewFinder.findChildViewById(rootView, id);
            if (footerText == null) {
                break missing_id;
            }

            id = R.id.multi_footer_image;
            ImageView footerImage = ViewFinder.findChildViewById(rootView, id);
            if (footerImage == null) {
                break missing_id;
            }

            id = R.id.multi_footer_label;
            TextView footerLabel = ViewFinder.findChildViewById(rootView, id);
            if (footerLabel == null) {
                break missing_id;
            }

            id = R.id.multi_input_field;
            EditText inputField = ViewFinder.findChildViewById(rootView, id);
            if (inputField == null) {
                break missing_id;
            }

            id = R.id.multi_left_column;
            LinearLayout leftColumn = ViewFinder.findChildViewById(rootView, id);
            if (leftColumn == null) {
                break missing_id;
            }

            id = R.id.multi_left_label;
            TextView leftLabel = ViewFinder.findChildViewById(rootView, id);
            if (leftLabel == null) {
                break missing_id;
            }

            id = R.id.multi_right_column;
            LinearLayout rightColumn = ViewFinder.findChildViewById(rootView, id);
            if (rightColumn == null) {
                break missing_id;
            }

            id = R.id.multi_overlay_frame;
            // The lookup result is cast to the declared type on assignment. A view that exists
            // under this ID but is not a FrameLayout therefore throws ClassCastException rather
            // than being reported as missing.
            FrameLayout overlayFrame = ViewFinder.findChildViewById(rootView, id);
            if (overlayFrame == null) {
                break missing_id;
            }

            id = R.id.multi_overlay_image;
            ImageView overlayImage = ViewFinder.findChildViewById(rootView, id);
            if (overlayImage == null) {
                break missing_id;
            }

            id = R.id.multi_overlay_text;
            TextView overlayText = ViewFinder.findChildViewById(rootView, id);
            if (overlayText == null) {
                break missing_id;
            }

            id = R.id.multi_bottom_layout;
            ConstraintLayout bottomLayout = ViewFinder.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missing_id;
            }

            id = R.id.multi_bottom_title;
            TextView bottomTitle = ViewFinder.findChildViewById(rootView, id);
            if (bottomTitle == null) {
                break missing_id;
            }

            id = R.id.multi_bottom_image;
            ImageView bottomImage = ViewFinder.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missing_id;
            }

            id = R.id.multi_bottom_text;
            TextView bottomText = ViewFinder.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missing_id;
            }

            // Runs only after every lookup succeeded. The root must be a ConstraintLayout, or this
            // cast throws ClassCastException before any holder exists.
            return new MultiFieldLayoutBinding((ConstraintLayout) rootView, innerLayout, titleText,
                    iconImage, subtitleText, captionText, actionButton, actionLayout, badgeImage,
                    badgeText, detailText, detailLayout, footerText, footerImage, footerLabel,
                    inputField, leftColumn, leftLabel, rightColumn, overlayFrame, overlayImage,
                    overlayText, bottomLayout, bottomTitle, bottomImage, bottomText);
        }

        // getResourceName turns the stored integer ID into its package:type/entry name for the
        // message. The exception type is NullPointerException, so callers that catch it see a
        // missing view as a null failure.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static MultiFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent and no attaching. The caller must place the
        // returned root in a container.
        return inflateAttached(inflater, null, false);
    }

    public static MultiFieldLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Supplying parent only lets it build
        // matching LayoutParams for the root, and attaching happens through the addView call below
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.multi_field_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the view that was handed to bind, so the root of this layout can be given to a
     * container or to setContentView.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
