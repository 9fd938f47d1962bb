/*
 * Holds typed references to the child views of an inflated badge-row layout, so callers can reach
 * them without looking each one up. inflate builds the view tree and passes its root to bind. bind
 * finds each required child by ID and then either builds the holder or throws an exception that
 * names the first absent view. Every field is fixed once the holder is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;
import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class BadgeRowBinding {
    /**
     * This is the same object that bind received, cast to ConstraintLayout, and getRootLayout
     * returns it.
     */
    private final ConstraintLayout rootLayout;

    public final BGABadgeLinearLayout badgeLayout;

    public final TextView labelText;

    public final ImageView iconImage;

    public final TextView valueText;

    /**
     * bind fills this with the root view itself, not with a separate child, so it and rootLayout
     * are the same object.
     */
    public final ConstraintLayout contentLayout;

    public final TextView footerText;

    private BadgeRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull BGABadgeLinearLayout badgeLayout, @NonNull TextView labelText,
            @NonNull ImageView iconImage, @NonNull TextView valueText,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView footerText) {
        this.rootLayout = rootView;
        this.badgeLayout = badgeLayout;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    public static BadgeRowBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the ID that failed. For
        // example, if the icon and the footer are both absent, the block breaks at the icon and
        // the message names badge_row_icon_image.
        missing_id: {
            id = R.id.badge_row_badge_layout;
            BGABadgeLinearLayout badgeLayout = ViewFinder.findChildViewById(rootView, id);
            if (badgeLayout == null) {
                break missing_id;
            }

            id = R.id.badge_row_label_text;
            TextView labelText = ViewFinder.findChildViewById(rootView, id);
            if (labelText == null) {
                break missing_id;
            }

            id = R.id.badge_row_icon_image;
            ImageView iconImage = ViewFinder.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missing_id;
            }

            id = R.id.badge_row_value_text;
            TextView valueText = ViewFinder.findChildViewById(rootView, id);
            if (valueText == null) {
                break missing_id;
            }

            // This cast runs before the footer lookup. A root that is not a ConstraintLayout fails
            // here with ClassCastException even when every child exists.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.badge_row_footer_text;
            TextView footerText = ViewFinder.findChildViewById(rootView, id);
            if (footerText == null) {
                break missing_id;
            }

            return new BadgeRowBinding((ConstraintLayout) rootView, badgeLayout, labelText, iconImage,
                    valueText, contentLayout, footerText);
        }

        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static BadgeRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the inflater build LayoutParams
        // from parent and still return the layout's own root. If attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.badge_row, parent, false);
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
