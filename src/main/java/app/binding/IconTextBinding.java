/*
 * Wraps one inflated layout that holds an icon image and a title text, keeping typed references to
 * both so callers can skip repeated lookups. inflate builds the layout and hands its root to bind.
 * bind finds both children by ID and throws if either is absent. getRoot returns the root that
 * bind was given.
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

public final class IconTextBinding {
    private final ConstraintLayout rootView;

    public final ImageView iconView;

    public final TextView titleView;

    private IconTextBinding(ConstraintLayout rootView, ImageView iconView, TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Looks up the icon first and the title second. id is reassigned before each lookup, so when a
     * lookup returns null, id still holds the ID that failed. The message then names that view,
     * for example the title's resource name when only the title is absent.
     */
    public static IconTextBinding bind(View rootView) {
        int id = ResourceIds.icon_text_icon;
        ImageView iconView = (ImageView) ViewFinder.find(rootView, id);
        if (iconView != null) {
            id = ResourceIds.icon_text_title;
            TextView titleView = (TextView) ViewFinder.find(rootView, id);
            if (titleView != null) {
                return new IconTextBinding((ConstraintLayout) rootView, iconView, titleView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned View is the layout's own root and not
        // parent, which is what bind needs. Attaching is then done by hand below.
        View root = inflater.inflate(LayoutRes.icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
