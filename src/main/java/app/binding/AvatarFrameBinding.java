/*
 * Wraps an inflated avatar frame layout, holding its FrameLayout root together with a name
 * TextView and a circular avatar image. inflate builds the view tree from the layout resource and
 * hands it to bind, which looks up each required child by ID and builds the holder, or throws
 * naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lk.baselibrary.customview.CircleImageView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class AvatarFrameBinding {
    private final FrameLayout root;
    public final FrameLayout container;
    public final TextView nameText;
    public final CircleImageView avatarImage;

    private AvatarFrameBinding(FrameLayout root, FrameLayout container, TextView nameText, CircleImageView avatarImage) {
        this.root = root;
        this.container = container;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

    public static AvatarFrameBinding bind(View root) {
        // The cast runs before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException instead of the missing-view error.
        FrameLayout container = (FrameLayout) root;
        int id = ResourceIds.avatar_frame_name_text;
        TextView nameText = (TextView) ViewFinder.find(root, id);
        if (nameText != null) {
            id = ResourceIds.avatar_frame_avatar_image;
            CircleImageView avatarImage = (CircleImageView) ViewFinder.find(root, id);
            if (avatarImage != null) {
                // The same FrameLayout is passed twice, so getRoot() and container return one
                // object.
                return new AvatarFrameBinding(container, container, nameText, avatarImage);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AvatarFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.avatar_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
