/*
 * Binds the status_card layout, whose root is a LinearLayout, to a label, a LinearLayout
 * container, three TextViews and two ImageViews. bind checks all seven ids in order and throws on
 * the first one missing. inflate builds the tree from LayoutRes.status_card and passes it to bind.
 * There is no inflate overload without a parent, so callers pass null and false themselves to get
 * an unattached view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class StatusCardBinding {
    /**
     * Typed LinearLayout because bind casts the passed view to that class. Binding a tree whose
     * root is another type throws ClassCastException, but only after all children are found.
     */
    private final LinearLayout root;
    public final TextView labelView;
    public final LinearLayout linearLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final ImageView firstImage;
    public final ImageView secondImage;

    private StatusCardBinding(LinearLayout root, TextView labelView, LinearLayout linearLayout,
                              TextView titleView, TextView subtitleView, TextView priceView,
                              ImageView firstImage, ImageView secondImage) {
        this.root = root;
        this.labelView = labelView;
        this.linearLayout = linearLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    /**
     * Checks run in this order: label, container, title, subtitle, price, first image, second
     * image. If both images are missing, only status_card_first_image is reported, because the
     * chain stops at the first null.
     */
    public static StatusCardBinding bind(View view) {
        int viewId = ResourceIds.status_card_label;
        TextView labelView = (TextView) ViewFinder.findChildViewById(view, viewId);
        if (labelView != null) {
            viewId = ResourceIds.status_card_container;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, viewId);
            if (linearLayout != null) {
                viewId = ResourceIds.status_card_title;
                TextView titleView = (TextView) ViewFinder.findChildViewById(view, viewId);
                if (titleView != null) {
                    viewId = ResourceIds.status_card_subtitle;
                    TextView subtitleView = (TextView) ViewFinder.findChildViewById(view, viewId);
                    if (subtitleView != null) {
                        viewId = ResourceIds.status_card_price;
                        TextView priceView = (TextView) ViewFinder.findChildViewById(view, viewId);
                        if (priceView != null) {
                            viewId = ResourceIds.status_card_first_image;
                            ImageView firstImage = (ImageView) ViewFinder.findChildViewById(view, viewId);
                            if (firstImage != null) {
                                viewId = ResourceIds.status_card_second_image;
                                ImageView secondImage = (ImageView) ViewFinder.findChildViewById(view, viewId);
                                if (secondImage != null) {
                                    return new StatusCardBinding((LinearLayout) view, labelView, linearLayout,
                                            titleView, subtitleView, priceView, firstImage, secondImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * The parent goes to the inflater with attachToRoot false, and addView is called separately
     * when attachToParent is true. A null parent with true throws NullPointerException there.
     */
    public static StatusCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutRes.status_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
