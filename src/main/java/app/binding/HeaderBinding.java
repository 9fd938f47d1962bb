/*
 * Holds the views of the header layout: a ConstraintLayout root that contains another
 * ConstraintLayout, an ImageView and two TextViews. inflate produces the tree and delegates to
 * bind. bind checks the four ids in order and returns a holder only when every one resolves;
 * otherwise it throws a NullPointerException naming the id that failed.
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

public final class HeaderBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout bodyLayout;

    public final ImageView thumbImage;

    public final TextView primaryText;

    public final TextView secondaryText;

    private HeaderBinding(ConstraintLayout rootView,
            ConstraintLayout bodyLayout, ImageView thumbImage,
            TextView primaryText, TextView secondaryText) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.thumbImage = thumbImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attach false lets the new root take layout parameters
        // from that parent. The inflate result still stays the layout root that bind expects.
        View root = inflater.inflate(LayoutRes.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderBinding bind(View rootView) {
        // Stops at the first missing child view; its id is reported below.
        int id;
        missingId: {
            // This order decides which name is reported when several children are missing.
            // header_body_layout is checked first, so it wins over the rest.
            id = ResourceIds.header_body_layout;
            ConstraintLayout bodyLayout = ViewFinder.findViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = ResourceIds.header_thumb_image;
            ImageView thumbImage = ViewFinder.findViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = ResourceIds.header_primary_text;
            TextView primaryText = ViewFinder.findViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = ResourceIds.header_secondary_text;
            TextView secondaryText = ViewFinder.findViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            return new HeaderBinding((ConstraintLayout) rootView, bodyLayout, thumbImage,
                    primaryText, secondaryText);
        }
        // Reached only by a break, since the successful path returns inside the block. id then
        // holds the last id assigned before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
