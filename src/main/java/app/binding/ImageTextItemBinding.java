/*
 * Wraps the image-and-text item layout, rooted in a ConstraintLayout, and resolves seven required
 * children: icon, thumbnail and badge images, title, subtitle and time texts, and a LinearLayout
 * content area. inflate forwards to inflateWithParent, which inflates LayoutRes.imageTextItem and
 * passes its root to bind. bind validates each child in turn before the private constructor stores
 * them in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import app.res3.LayoutRes;
import app.res3.ResourceIds;

public final class ImageTextItemBinding {
    /**
     * Private root, the same View passed to bind, returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView thumbnailImage;

    public final LinearLayout contentLayout;

    public final TextView timeText;

    public final ImageView badgeImage;

    private ImageTextItemBinding(
            ConstraintLayout rootView,
            ImageView iconImage,
            TextView titleText,
            TextView subtitleText,
            ImageView thumbnailImage,
            LinearLayout contentLayout,
            TextView timeText,
            ImageView badgeImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnailImage = thumbnailImage;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.badgeImage = badgeImage;
    }

    /**
     * Lookup order is icon, title, subtitle, thumbnail, content, time, badge, and the first null
     * throws NullPointerException naming that id's resource. The ConstraintLayout cast of v
     * happens only after all seven are found, so a root of the wrong type fails with
     * ClassCastException last.
     */
    public static ImageTextItemBinding bind(View v) {
        int _viewId = ResourceIds.it_icon;
        ImageView iconImage = ViewFinder.findChildViewById(v, _viewId);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.it_title;
        TextView titleText = ViewFinder.findChildViewById(v, _viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.it_subtitle;
        TextView subtitleText = ViewFinder.findChildViewById(v, _viewId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.it_thumbnail;
        ImageView thumbnailImage = ViewFinder.findChildViewById(v, _viewId);
        if (thumbnailImage == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.it_content;
        // contentLayout must be a LinearLayout or subclass; the generic lookup's result is cast on
        // assignment and fails with ClassCastException otherwise.
        LinearLayout contentLayout = ViewFinder.findChildViewById(v, _viewId);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.it_time;
        TextView timeText = ViewFinder.findChildViewById(v, _viewId);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.it_badge;
        ImageView badgeImage = ViewFinder.findChildViewById(v, _viewId);
        if (badgeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        // Three ImageViews and three TextViews share types, so their positions here must line up
        // with the constructor's parameters even though a swap would compile.
        return new ImageTextItemBinding((ConstraintLayout) v, iconImage, titleText, subtitleText, thumbnailImage, contentLayout, timeText, badgeImage);
    }

    /**
     * Null parent and no attach: the root gets no LayoutParams from a container.
     */
    public static ImageTextItemBinding inflate(LayoutInflater infl) {
        return inflateWithParent(infl, null, false);
    }

    /**
     * attachToRoot is passed as false so inflate returns the item root, not the parent; attaching
     * is done by addView afterwards and needs a non-null parent when attachToParent is true.
     */
    public static ImageTextItemBinding inflateWithParent(LayoutInflater infl, ViewGroup parent, boolean attachToParent) {
        View _view = infl.inflate(LayoutRes.imageTextItem, parent, false);
        if (attachToParent) {
            parent.addView(_view);
        }
        return bind(_view);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
