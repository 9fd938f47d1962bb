/*
 * Binds a small layout holding one ImageView and one TextView under a ConstraintLayout root.
 * inflate creates the layout and calls bind, which needs both children present. If either is
 * missing, bind throws an exception naming the missing view's id.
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

public final class ImageTextBinding {
    public final ImageView iconView;
    public final TextView labelView;
    private final ConstraintLayout rootView;

    private ImageTextBinding(ConstraintLayout rootView, ImageView iconView, TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * This class has only the three-argument inflate. Callers wanting a detached view pass a null
     * parent with attachToParent false.
     */
    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutRes.layout_image_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ImageTextBinding bind(View view) {
        // The icon is checked first, so a layout missing both views reports image_text_icon. Only
        // a present icon with a missing label reports image_text_label.
        int i = ResourceIds.image_text_icon;
        ImageView iconView = (ImageView) ViewFinder.findChildView(view, i);
        if (iconView != null) {
            i = ResourceIds.image_text_label;
            TextView labelView = (TextView) ViewFinder.findChildView(view, i);
            if (labelView != null) {
                return new ImageTextBinding((ConstraintLayout) view, iconView, labelView);
            }
        }
        // getResourceName turns the failing id in i into its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
