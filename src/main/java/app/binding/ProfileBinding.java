/*
 * Binds a profile screen whose root is a ConstraintLayout holding sixteen required child views.
 * These include an avatar, name and subtitle, an action button, a card with a badge and two
 * labels, an info row, a frame with a circular photo, and a header with an image and text. inflate
 * creates the layout and passes its root to bind. bind finds each child by ID in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. getRoot returns the root bind
 * received, while rootLayout is the separate view found under its own ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import com.lk.baselibrary.customview.CircleImageView;
import viewbinding.ViewFinder;

public final class ProfileBinding {
    /**
     * Root passed to bind. rootLayout is a different field, filled by an ID lookup rather than
     * from this root.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout rootLayout;

    public final ImageView avatarView;

    public final TextView nameView;

    public final TextView subtitleView;

    public final Button actionButton;

    public final ImageView iconView;

    public final ConstraintLayout cardLayout;

    public final ImageView badgeIcon;

    public final TextView label1;

    public final TextView label2;

    public final LinearLayout infoLayout;

    public final FrameLayout frameLayout;

    public final CircleImageView photoView;

    public final ConstraintLayout headerLayout;

    public final ImageView imageView;

    public final TextView textView;

    private ProfileBinding(
            ConstraintLayout rootView,
            ConstraintLayout rootLayout,
            ImageView avatarView,
            TextView nameView,
            TextView subtitleView,
            Button actionButton,
            ImageView iconView,
            ConstraintLayout cardLayout,
            ImageView badgeIcon,
            TextView label1,
            TextView label2,
            LinearLayout infoLayout,
            FrameLayout frameLayout,
            CircleImageView photoView,
            ConstraintLayout headerLayout,
            ImageView imageView,
            TextView textView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.cardLayout = cardLayout;
        this.badgeIcon = badgeIcon;
        this.label1 = label1;
        this.label2 = label2;
        this.infoLayout = infoLayout;
        this.frameLayout = frameLayout;
        this.photoView = photoView;
        this.headerLayout = headerLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Sixteen lookups run in the order the fields are declared, each nested inside the success of
     * the one before. The first null result skips every later lookup and goes straight to the
     * throw, so a layout missing several views reports only the earliest one.
     */
    public static ProfileBinding bind(View rootView) {
        // id is reassigned just before each lookup and not after a failure. At the throw it
        // therefore holds exactly the ID whose lookup returned null.
        int id = ResourceIds.profile_root_layout;
        ConstraintLayout rootLayout = (ConstraintLayout) ViewFinder.find(rootView, id);
        if (rootLayout != null) {
            id = ResourceIds.profile_avatar;
            ImageView avatarView = (ImageView) ViewFinder.find(rootView, id);
            if (avatarView != null) {
                id = ResourceIds.profile_name;
                TextView nameView = (TextView) ViewFinder.find(rootView, id);
                if (nameView != null) {
                    id = ResourceIds.profile_subtitle;
                    TextView subtitleView = (TextView) ViewFinder.find(rootView, id);
                    if (subtitleView != null) {
                        id = ResourceIds.profile_action_button;
                        Button actionButton = (Button) ViewFinder.find(rootView, id);
                        if (actionButton != null) {
                            id = ResourceIds.profile_icon;
                            ImageView iconView = (ImageView) ViewFinder.find(rootView, id);
                            if (iconView != null) {
                                id = ResourceIds.profile_card_layout;
                                ConstraintLayout cardLayout = (ConstraintLayout) ViewFinder.find(rootView, id);
                                if (cardLayout != null) {
                                    id = ResourceIds.profile_badge_icon;
                                    ImageView badgeIcon = (ImageView) ViewFinder.find(rootView, id);
                                    if (badgeIcon != null) {
                                        id = ResourceIds.profile_label_1;
                                        TextView label1 = (TextView) ViewFinder.find(rootView, id);
                                        if (label1 != null) {
                                            id = ResourceIds.profile_label_2;
                                            TextView label2 = (TextView) ViewFinder.find(rootView, id);
                                            if (label2 != null) {
                                                id = ResourceIds.profile_info_layout;
                                                LinearLayout infoLayout = (LinearLayout) ViewFinder.find(rootView, id);
                                                if (infoLayout != null) {
                                                    id = ResourceIds.profile_frame_layout;
                                                    FrameLayout frameLayout = (FrameLayout) ViewFinder.find(rootView, id);
                                                    if (frameLayout != null) {
                                                        id = ResourceIds.profile_photo;
                                                        // The view under this ID must be a CircleImageView
                                                        // from the base library. A plain ImageView there
                                                        // fails the cast with ClassCastException instead of
                                                        // being reported as missing.
                                                        CircleImageView photoView = (CircleImageView) ViewFinder.find(rootView, id);
                                                        if (photoView != null) {
                                                            id = ResourceIds.profile_header_layout;
                                                            ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.find(rootView, id);
                                                            if (headerLayout != null) {
                                                                id = ResourceIds.profile_image;
                                                                ImageView imageView = (ImageView) ViewFinder.find(rootView, id);
                                                                if (imageView != null) {
                                                                    id = ResourceIds.profile_text;
                                                                    TextView textView = (TextView) ViewFinder.find(rootView, id);
                                                                    if (textView != null) {
                                                                        // The root is cast only after all sixteen children
                                                                        // are found. A root that is not a ConstraintLayout
                                                                        // therefore fails here, after the lookups, rather
                                                                        // than up front.
                                                                        return new ProfileBinding((ConstraintLayout) rootView, rootLayout, avatarView, nameView, subtitleView, actionButton, iconView, cardLayout, badgeIcon, label1, label2, infoLayout, frameLayout, photoView, headerLayout, imageView, textView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the header layout is absent, the thirteen lookups before it have
        // succeeded and id equals profile_header_layout. The message then names that resource, and
        // the image and text are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attachment. Layout attributes on the XML root are then not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // attachToRoot is false so that the returned View is the layout root rather than parent.
        // bind casts this root and searches beneath it.
        View root = inflater.inflate(LayoutRes.profile, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
