/*
 * Binds the eight child views of the user_card layout to public final fields; the layout's root is
 * a LinearLayout rather than a ConstraintLayout. inflate creates the layout with optional
 * attaching and hands the root to bind. bind checks each id in order and throws at the first
 * missing one, so a returned instance has no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lk.baselibrary.customview.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class UserCardBinding {
    /**
     * Typed LinearLayout, unlike the other bindings here; getRoot returns it with that type, and
     * bind casts the root to it.
     */
    private final LinearLayout rootView;
    /**
     * avatarImage and roundedImage are library view types, and bind casts to those exact types, so
     * replacing either view class in the layout breaks the cast.
     */
    public final CircleImageView avatarImage;
    public final RoundedImageView roundedImage;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;
    public final ImageView iconImage;
    public final ImageView secondIconImage;
    public final RelativeLayout overlayLayout;

    private UserCardBinding(
            LinearLayout rootView,
            CircleImageView avatarImage,
            RoundedImageView roundedImage,
            TextView nameText,
            TextView emailText,
            TextView phoneText,
            ImageView iconImage,
            ImageView secondIconImage,
            RelativeLayout overlayLayout) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.roundedImage = roundedImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.iconImage = iconImage;
        this.secondIconImage = secondIconImage;
        this.overlayLayout = overlayLayout;
    }

    /**
     * Order is avatar, rounded image, name, email, phone, icon, second icon, overlay; if email and
     * phone are both missing, the email id is the one reported and the three views found before it
     * are discarded.
     */
    public static UserCardBinding bind(View root) {
        int id;

        id = ResourceIds.card_avatar_image;
        CircleImageView avatarImage = (CircleImageView) ViewFinder.findChildView(root, id);
        if (avatarImage == null) {
            return missing(root, id);
        }

        id = ResourceIds.card_rounded_image;
        RoundedImageView roundedImage = (RoundedImageView) ViewFinder.findChildView(root, id);
        if (roundedImage == null) {
            return missing(root, id);
        }

        id = ResourceIds.card_name_text;
        TextView nameText = (TextView) ViewFinder.findChildView(root, id);
        if (nameText == null) {
            return missing(root, id);
        }

        id = ResourceIds.card_email_text;
        TextView emailText = (TextView) ViewFinder.findChildView(root, id);
        if (emailText == null) {
            return missing(root, id);
        }

        id = ResourceIds.card_phone_text;
        TextView phoneText = (TextView) ViewFinder.findChildView(root, id);
        if (phoneText == null) {
            return missing(root, id);
        }

        id = ResourceIds.card_icon_image;
        ImageView iconImage = (ImageView) ViewFinder.findChildView(root, id);
        if (iconImage == null) {
            return missing(root, id);
        }

        id = ResourceIds.card_second_icon_image;
        ImageView secondIconImage = (ImageView) ViewFinder.findChildView(root, id);
        if (secondIconImage == null) {
            return missing(root, id);
        }

        // The overlay is the only RelativeLayout lookup; it runs last, so it is reached only after
        // the other seven children were found.
        id = ResourceIds.card_overlay_layout;
        RelativeLayout overlayLayout = (RelativeLayout) ViewFinder.findChildView(root, id);
        if (overlayLayout == null) {
            return missing(root, id);
        }

        // The root cast to LinearLayout happens after all child checks, so a layout with a
        // different root type throws ClassCastException here.
        return new UserCardBinding(
                (LinearLayout) root,
                avatarImage,
                roundedImage,
                nameText,
                emailText,
                phoneText,
                iconImage,
                secondIconImage,
                overlayLayout);
    }

    /**
     * attachToRoot stays false so bind gets the card's own root; addView then attaches when
     * requested and needs parent non-null.
     */
    public static UserCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Never returns; it throws NullPointerException naming viewId's resource, and getResourceName
     * throws Resources.NotFoundException first if the id is unknown.
     */
    private static UserCardBinding missing(View root, int viewId) {
        String resourceName = root.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
