/*
 * Binds the item_image_text layout to typed fields for its icon image and label text, with a
 * ConstraintLayout root. It looks up the same two ids as ImageTextCardBinding but against a
 * different layout, and like it offers only the inflate overload that takes a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class ImageTextRowBinding {
    private final ConstraintLayout rootView;

    public final ImageView iconImage;
    public final TextView labelText;

    private ImageTextRowBinding(ConstraintLayout rootView, ImageView iconImage, TextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    /**
     * Both ids must exist under view. A null from either lookup leads to the NullPointerException
     * below, naming that id.
     */
    public static ImageTextRowBinding bind(View view) {
        int viewId = R.id.icon_image;
        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(view, viewId);
        if (iconImage != null) {
            viewId = R.id.label_text;
            TextView labelText = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (labelText != null) {
                return new ImageTextRowBinding((ConstraintLayout) view, iconImage, labelText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    public static ImageTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps one path for both
        // cases. bind always runs on the fresh root, whether or not it was attached.
        View root = inflater.inflate(R.layout.item_image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
