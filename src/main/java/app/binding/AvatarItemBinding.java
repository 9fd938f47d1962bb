/*
 * Binds the avatar_item layout, a LinearLayout root holding a title TextView and a
 * RoundedImageView, to typed fields. inflate builds the view tree and hands its root to bind,
 * which looks up each child by id and either builds the holder or throws, naming the id it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class AvatarItemBinding {
    /**
     * Kept private so callers reach the root only through getRoot; bind stores the very view it
     * was given here.
     */
    private final LinearLayout rootView;

    public final TextView titleText;

    public final RoundedImageView avatarImage;

    private AvatarItemBinding(LinearLayout rootView, TextView titleText,
            RoundedImageView avatarImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AvatarItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the new layout root rather than
        // the parent. Attaching, if asked, is done by the addView call next, which needs a
        // non-null parent.
        View root = inflater.inflate(LayoutRes.avatar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AvatarItemBinding bind(View rootView) {
        // Stops at the first missing child view; its id is reported below.
        int id;
        missingId: {
            id = ResourceIds.avatar_title_text;
            TextView titleText = ViewFinder.findViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.avatar_image;
            RoundedImageView avatarImage = ViewFinder.findViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            return new AvatarItemBinding((LinearLayout) rootView, titleText, avatarImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
