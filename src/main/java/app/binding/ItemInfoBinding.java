/*
 * Wraps the item info layout's ConstraintLayout root together with its title and subtitle
 * TextViews and its icon ImageView. inflate builds the tree from LayoutRes.item_info, attaches it
 * only when asked, and passes the root to bind. bind looks up the three children in order and
 * throws, naming the first one that is absent.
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

public final class ItemInfoBinding {
    private final ConstraintLayout root;

    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;

    private ItemInfoBinding(ConstraintLayout root, TextView titleText, TextView subtitleText, ImageView iconImage) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it directly.
     */
    public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the current lookup. For example, if titleText is found and subtitleText is null,
     * the throw reports subtitle_text and the icon is never looked up.
     */
    public static ItemInfoBinding bind(View root) {
        int id = ResourceIds.title_text;
        TextView titleText = ViewFinder.findChildView(root, id);
        if (titleText != null) {
            id = ResourceIds.subtitle_text;
            TextView subtitleText = ViewFinder.findChildView(root, id);
            if (subtitleText != null) {
                id = ResourceIds.icon_image;
                ImageView iconImage = ViewFinder.findChildView(root, id);
                if (iconImage != null) {
                    return new ItemInfoBinding((ConstraintLayout) root, titleText, subtitleText, iconImage);
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
