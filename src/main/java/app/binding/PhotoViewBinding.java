/*
 * Binds a RelativeLayout that holds a single touch image view. bind casts the root first, then
 * looks up the image by ID and either builds the holder or throws naming that ID. The inflate
 * overloads build the tree from the layout resource and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import me.iwf.photopicker.widget.TouchImageView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class PhotoViewBinding {
    private final RelativeLayout root;
    public final RelativeLayout container;
    public final TouchImageView photoView;

    /**
     * root and container receive the same RelativeLayout from bind, so both refer to one view.
     */
    private PhotoViewBinding(RelativeLayout root, RelativeLayout container, TouchImageView photoView) {
        this.root = root;
        this.container = container;
        this.photoView = photoView;
    }

    public static PhotoViewBinding bind(View root) {
        RelativeLayout container = (RelativeLayout) root;
        int id = ResourceIds.photo_view_image;
        TouchImageView photoView = (TouchImageView) ViewFinder.find(root, id);
        if (photoView != null) {
            return new PhotoViewBinding(container, container, photoView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PhotoViewBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static PhotoViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.photo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
