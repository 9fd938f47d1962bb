/*
 * Binds the item_image_text_card layout, whose ConstraintLayout root holds an icon image and a
 * label text. Unlike most of these bindings it has only the three-argument inflate, so callers
 * always state a parent and whether to attach. bind can also be called on a view the caller
 * inflated itself.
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

public final class ImageTextCardBinding {
    private final ConstraintLayout rootView;

    public final ImageView iconImage;
    public final TextView labelText;

    private ImageTextCardBinding(ConstraintLayout rootView, ImageView iconImage, TextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    /**
     * Fetches icon_image, then label_text. The id of whichever lookup returned null is left in
     * viewId for the exception message.
     */
    public static ImageTextCardBinding bind(View view) {
        int viewId = R.id.icon_image;
        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(view, viewId);
        if (iconImage != null) {
            viewId = R.id.label_text;
            TextView labelText = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (labelText != null) {
                return new ImageTextCardBinding((ConstraintLayout) view, iconImage, labelText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    public static ImageTextCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent may be null here only when attachToParent is false, since attaching calls
        // parent.addView. With a non-null parent, the root takes its layout params from it.
        View root = inflater.inflate(R.layout.item_image_text_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
