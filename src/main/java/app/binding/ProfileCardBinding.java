/*
 * Maps the profile_card layout, a RelativeLayout root with an ImageView, a RoundedImageView, a
 * ProgressBar and four TextViews, onto final public fields. Only the three-argument inflate
 * exists, so callers always state a parent and whether to attach. It inflates, optionally adds the
 * root to the parent, then calls bind. bind resolves the ids one after another and either returns
 * a fully populated holder or throws with the name of the first id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ProfileCardBinding {
    private final RelativeLayout rootView;

    public final TextView nameText;

    public final TextView timeText;

    public final ImageView avatarImage;

    public final ProgressBar loadingBar;

    public final RoundedImageView photoImage;

    public final TextView captionText;

    public final TextView countText;

    private ProfileCardBinding(RelativeLayout rootView, TextView nameText,
            TextView timeText, ImageView avatarImage,
            ProgressBar loadingBar, RoundedImageView photoImage,
            TextView captionText, TextView countText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.loadingBar = loadingBar;
        this.photoImage = photoImage;
        this.captionText = captionText;
        this.countText = countText;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ProfileCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout parameters from that parent.
        // Passing false keeps the return value equal to the card's root for bind.
        View root = inflater.inflate(LayoutRes.profile_card, parent, false);
        if (attachToParent) {
            // Adding here rather than through the inflater means bind always receives the card
            // root. A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileCardBinding bind(View rootView) {
        // Stops at the first missing child view; its id is reported below.
        int id;
        missingId: {
            id = ResourceIds.profile_name_text;
            TextView nameText = ViewFinder.findViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ResourceIds.profile_time_text;
            TextView timeText = ViewFinder.findViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = ResourceIds.profile_avatar_image;
            ImageView avatarImage = ViewFinder.findViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // For example, if profile_name_text, profile_time_text and profile_avatar_image
            // resolve but profile_loading_bar does not, id is profile_loading_bar when the break
            // runs. The exception message then carries its resource name.
            id = ResourceIds.profile_loading_bar;
            ProgressBar loadingBar = ViewFinder.findViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = ResourceIds.profile_photo_image;
            RoundedImageView photoImage = ViewFinder.findViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = ResourceIds.profile_caption_text;
            TextView captionText = ViewFinder.findViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = ResourceIds.profile_count_text;
            TextView countText = ViewFinder.findViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            return new ProfileCardBinding((RelativeLayout) rootView, nameText, timeText,
                    avatarImage, loadingBar, photoImage, captionText, countText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
