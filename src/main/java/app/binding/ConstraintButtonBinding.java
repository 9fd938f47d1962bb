/*
 * Holds the views of a ConstraintLayout row with an action button, left and right icons, and title
 * and subtitle texts. Either inflate overload builds the tree from the layout resource and passes
 * it to bind, which resolves the five required children in a fixed order and returns the holder.
 * The one-argument overload inflates with no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ConstraintButtonBinding {
    private final ConstraintLayout root;
    public final AppCompatButton actionButton;
    public final ImageView leftIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView rightIcon;

    private ConstraintButtonBinding(ConstraintLayout root, AppCompatButton actionButton, ImageView leftIcon, TextView titleText, TextView subtitleText, ImageView rightIcon) {
        this.root = root;
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rightIcon = rightIcon;
    }

    public static ConstraintButtonBinding bind(View root) {
        // id is reassigned before each lookup so that, when a lookup yields null, it still holds
        // that ID for the error message below; for example, a missing title view leaves id at
        // constraint_button_title_text and skips the last two lookups.
        int id = ResourceIds.constraint_button_action_button;
        AppCompatButton actionButton = (AppCompatButton) ViewFinder.find(root, id);
        if (actionButton != null) {
            id = ResourceIds.constraint_button_left_icon;
            ImageView leftIcon = (ImageView) ViewFinder.find(root, id);
            if (leftIcon != null) {
                id = ResourceIds.constraint_button_title_text;
                TextView titleText = (TextView) ViewFinder.find(root, id);
                if (titleText != null) {
                    id = ResourceIds.constraint_button_subtitle_text;
                    TextView subtitleText = (TextView) ViewFinder.find(root, id);
                    if (subtitleText != null) {
                        id = ResourceIds.constraint_button_right_icon;
                        ImageView rightIcon = (ImageView) ViewFinder.find(root, id);
                        if (rightIcon != null) {
                            // The root is cast only after all five children are found, so a wrong
                            // root type surfaces as ClassCastException rather than as a
                            // missing-view error.
                            return new ConstraintButtonBinding((ConstraintLayout) root, actionButton, leftIcon, titleText, subtitleText, rightIcon);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ConstraintButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConstraintButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true the view is added by hand
        // before bind runs, so a bind failure leaves it attached.
        View root = inflater.inflate(LayoutRes.constraint_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
