/*
 * Maps the dialog_item layout, rooted in a ConstraintLayout, onto four public view fields: two
 * TextViews, a Button and an ImageView. inflate creates the tree, either detached or attached to a
 * parent, and then delegates to bind. bind can also be used on a tree inflated elsewhere, and it
 * fails if any of the four ids cannot be found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class DialogItemBinding {
    private final ConstraintLayout rootView;

    public final TextView titleText;

    public final Button actionButton;

    public final ImageView iconImage;

    public final TextView subtitleText;

    private DialogItemBinding(
            ConstraintLayout rootView,
            TextView titleText,
            Button actionButton,
            ImageView iconImage,
            TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching, so the root returned by getRoot has no
     * parent until the caller adds it.
     */
    public static DialogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogItemBinding bind(View rootView) {
        // Stops at the first missing child view; its id is reported below.
        int id;
        // Leaving this labelled block by break skips the constructor call and falls through to the
        // error path. Completing the block is impossible without the return having already
        // happened.
        missingId: {
            id = ResourceIds.dialog_title_text;
            TextView titleText = ViewFinder.findViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.dialog_action_button;
            Button actionButton = ViewFinder.findViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.dialog_icon_image;
            ImageView iconImage = ViewFinder.findViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.dialog_subtitle_text;
            TextView subtitleText = ViewFinder.findViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root cast comes only after all four lookups succeed, so a missing child is
            // reported ahead of a wrong root type.
            return new DialogItemBinding((ConstraintLayout) rootView, titleText, actionButton,
                    iconImage, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
