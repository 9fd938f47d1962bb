/*
 * Gives typed access to the six child views of the badge_item layout through public final fields.
 * inflate and inflateAttached create the layout and hand its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up each id in a fixed order and throws at the
 * first one it cannot find, so any instance it returns has every field set to a non-null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class BadgeItemBinding {
    /**
     * Kept private and exposed only through getRoot; it is the view given to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout headerLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final ConstraintLayout bodyLayout;
    public final ImageView badgeImage;
    public final TextView badgeText;

    private BadgeItemBinding(
            ConstraintLayout rootView,
            ConstraintLayout headerLayout,
            ImageView iconImage,
            TextView titleText,
            ConstraintLayout bodyLayout,
            ImageView badgeImage,
            TextView badgeText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.bodyLayout = bodyLayout;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
    }

    public static BadgeItemBinding bind(View root) {
        // Reused for each lookup so that, when one fails, missing receives exactly the id that was
        // not found.
        int id;

        // Lookups run header, icon, title, body, badge image, badge text; if both the header and
        // the title are absent, only the header id appears in the error.
        id = ResourceIds.badge_header_layout;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.findChildView(root, id);
        if (headerLayout == null) {
            return missing(root, id);
        }

        id = ResourceIds.badge_icon_image;
        ImageView iconImage = (ImageView) ViewFinder.findChildView(root, id);
        if (iconImage == null) {
            return missing(root, id);
        }

        id = ResourceIds.badge_title_text;
        TextView titleText = (TextView) ViewFinder.findChildView(root, id);
        if (titleText == null) {
            return missing(root, id);
        }

        id = ResourceIds.badge_body_layout;
        ConstraintLayout bodyLayout = (ConstraintLayout) ViewFinder.findChildView(root, id);
        if (bodyLayout == null) {
            return missing(root, id);
        }

        id = ResourceIds.badge_image;
        ImageView badgeImage = (ImageView) ViewFinder.findChildView(root, id);
        if (badgeImage == null) {
            return missing(root, id);
        }

        id = ResourceIds.badge_text;
        TextView badgeText = (TextView) ViewFinder.findChildView(root, id);
        if (badgeText == null) {
            return missing(root, id);
        }

        // The root cast happens last, so a root that is not a ConstraintLayout throws
        // ClassCastException only after all six children were found.
        return new BadgeItemBinding(
                (ConstraintLayout) root,
                headerLayout,
                iconImage,
                titleText,
                bodyLayout,
                badgeImage,
                badgeText);
    }

    public static BadgeItemBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false so the returned view is the layout's own root, which
     * bind expects, while parent still supplies layout params; attaching is then done by addView,
     * which needs a non-null parent when attachToParent is true.
     */
    public static BadgeItemBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.badge_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Always throws; its return type only lets bind write return missing(...).
     */
    private static BadgeItemBinding missing(View root, int viewId) {
        String resourceName = root.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
