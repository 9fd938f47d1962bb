/*
 * Binds the simple-card layout, rooted in a ConstraintLayout, to three required children: an icon
 * ImageView, a title TextView and an action Button. inflate and inflateWithParent inflate
 * LayoutRes.simpleCard and pass the root to bind, which checks each child before the private
 * constructor stores them in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import app.res3.LayoutRes;
import app.res3.ResourceIds;

public final class SimpleCardBinding {
    private final ConstraintLayout rootView;

    public final ImageView iconImage;

    public final TextView titleText;

    public final Button actionButton;

    private SimpleCardBinding(
            ConstraintLayout rootView,
            ImageView iconImage,
            TextView titleText,
            Button actionButton) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    /**
     * Checks icon, title, then action; the first missing one throws NullPointerException with its
     * resource name. v is cast to ConstraintLayout only after all three are found.
     */
    public static SimpleCardBinding bind(View v) {
        int _viewId = ResourceIds.sc_icon;
        ImageView iconImage = ViewFinder.findChildViewById(v, _viewId);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.sc_title;
        TextView titleText = ViewFinder.findChildViewById(v, _viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.sc_action;
        Button actionButton = ViewFinder.findChildViewById(v, _viewId);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        return new SimpleCardBinding((ConstraintLayout) v, iconImage, titleText, actionButton);
    }

    public static SimpleCardBinding inflate(LayoutInflater infl) {
        return inflateWithParent(infl, null, false);
    }

    /**
     * Passes attachToRoot false so the card root, not parent, reaches bind. When attachToParent is
     * true, parent must be non-null for addView.
     */
    public static SimpleCardBinding inflateWithParent(LayoutInflater infl, ViewGroup parent, boolean attachToParent) {
        View _view = infl.inflate(LayoutRes.simpleCard, parent, false);
        if (attachToParent) {
            parent.addView(_view);
        }
        return bind(_view);
    }

    /**
     * Returns the root bind received.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
