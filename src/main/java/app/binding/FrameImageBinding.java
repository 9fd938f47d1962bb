/*
 * Binds a FrameLayout containing an icon image and a caption text: inflate builds the tree from
 * its layout resource and passes it to bind, which looks up both children by ID and throws, naming
 * the first one absent, if either is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class FrameImageBinding {
    private final FrameLayout root;
    public final ImageView iconImage;
    public final TextView captionText;

    private FrameImageBinding(FrameLayout root, ImageView iconImage, TextView captionText) {
        this.root = root;
        this.iconImage = iconImage;
        this.captionText = captionText;
    }

    public static FrameImageBinding bind(View root) {
        int id = ResourceIds.frame_image_icon_image;
        ImageView iconImage = (ImageView) ViewFinder.find(root, id);
        if (iconImage != null) {
            id = ResourceIds.frame_image_caption_text;
            TextView captionText = (TextView) ViewFinder.find(root, id);
            if (captionText != null) {
                // Reached only when both lookups returned non-null. The root cast comes last, so a
                // root that is not a FrameLayout passes the lookups before failing here.
                return new FrameImageBinding((FrameLayout) root, iconImage, captionText);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FrameImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.frame_image, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here, before bind
            // runs.
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
