/*
 * Binds the child views of the item_badge layout to typed public fields, so callers can reach them
 * without repeated lookups. inflate builds LayoutRes.item_badge and passes its root to bind. bind
 * looks up six ids in a fixed order and wraps them, with the root, in one immutable holder. A
 * missing view stops binding with a NullPointerException, and getRoot returns the ConstraintLayout
 * that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ItemBadgeBinding {
    /**
     * The view bind was given; it is kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final BGABadgeLinearLayout badgeLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView avatarView;
    public final ImageView arrowView;

    private ItemBadgeBinding(ConstraintLayout rootView, BGABadgeLinearLayout badgeLayout, ImageView iconView, TextView titleView, TextView subtitleView, ImageView avatarView, ImageView arrowView) {
        this.rootView = rootView;
        this.badgeLayout = badgeLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
        this.arrowView = arrowView;
    }

    /**
     * Returns a binding only when all six lookups are non-null. The root must itself be a
     * ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    public static ItemBadgeBinding bind(View view) {
        // id holds the last looked-up id so the error names the missing view
        int id = ResourceIds.badge_layout;
        BGABadgeLinearLayout badgeLayout = (BGABadgeLinearLayout) ViewFinder.findViewById(view, id);
        if (badgeLayout != null) {
            id = ResourceIds.badge_icon;
            ImageView iconView = (ImageView) ViewFinder.findViewById(view, id);
            if (iconView != null) {
                id = ResourceIds.badge_title;
                TextView titleView = (TextView) ViewFinder.findViewById(view, id);
                if (titleView != null) {
                    id = ResourceIds.badge_subtitle;
                    TextView subtitleView = (TextView) ViewFinder.findViewById(view, id);
                    if (subtitleView != null) {
                        id = ResourceIds.badge_avatar;
                        ImageView avatarView = (ImageView) ViewFinder.findViewById(view, id);
                        if (avatarView != null) {
                            id = ResourceIds.badge_arrow;
                            ImageView arrowView = (ImageView) ViewFinder.findViewById(view, id);
                            if (arrowView != null) {
                                return new ItemBadgeBinding((ConstraintLayout) view, badgeLayout, iconView, titleView, subtitleView, avatarView, arrowView);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, so later ids are never searched. For example, if
        // badge_icon is missing, badgeLayout was found, id was last set to badge_icon, and the
        // message ends with that view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemBadgeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates with attachToRoot false so that bind receives the layout's own root, then
        // attaches it by hand. When viewGroup is non-null, the inflater uses it to build the
        // root's layout params. viewGroup may be null only when attachToRoot is false.
        View root = inflater.inflate(LayoutRes.item_badge, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
