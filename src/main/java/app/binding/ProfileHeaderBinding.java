/*
 * Binds the profile-header layout, whose LinearLayout root serves as both rootView and
 * headerLayout, to five further required children: name, bio and status texts, a CircleImageView
 * avatar, an ImageView badge and a follow Button. inflateWithParent inflates
 * LayoutRes.profileHeader and passes the root to bind, and inflate calls it with no parent. The
 * badge is looked up by ResourceIds.it_thumbnail, the id ImageTextItemBinding uses for its
 * thumbnail, so the header layout must contain a view with that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewFinder;

import com.lk.baselibrary.customview.CircleImageView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;

public final class ProfileHeaderBinding {
    private final LinearLayout rootView;

    public final LinearLayout headerLayout;

    public final TextView nameText;

    public final TextView bioText;

    public final CircleImageView avatarImage;

    public final TextView statusText;

    public final ImageView badgeImage;

    public final Button followButton;

    private ProfileHeaderBinding(
            LinearLayout rootView,
            LinearLayout headerLayout,
            TextView nameText,
            TextView bioText,
            CircleImageView avatarImage,
            TextView statusText,
            ImageView badgeImage,
            Button followButton) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.bioText = bioText;
        this.avatarImage = avatarImage;
        this.statusText = statusText;
        this.badgeImage = badgeImage;
        this.followButton = followButton;
    }

    /**
     * v is cast to LinearLayout before any child lookup, so a root of another type throws
     * ClassCastException before any missing-child check. After that, the first child absent in the
     * order name, bio, avatar, status, badge, follow throws NullPointerException naming its id.
     */
    public static ProfileHeaderBinding bind(View v) {
        // The root view itself doubles as the header layout
        LinearLayout headerLayout = ((LinearLayout) v);
        int _viewId = ResourceIds.ph_name;
        TextView nameText = ViewFinder.findChildViewById(v, _viewId);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ph_bio;
        TextView bioText = ViewFinder.findChildViewById(v, _viewId);
        if (bioText == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ph_avatar;
        // The avatar must be a CircleImageView; the generic lookup's result is cast on assignment
        // and throws ClassCastException for any other class.
        CircleImageView avatarImage = ViewFinder.findChildViewById(v, _viewId);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ph_status;
        TextView statusText = ViewFinder.findChildViewById(v, _viewId);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        // Looked up by it_thumbnail, not a ph_ constant, so renaming or removing that id affects
        // this binding as well as ImageTextItemBinding.
        _viewId = ResourceIds.it_thumbnail;
        ImageView badgeImage = ViewFinder.findChildViewById(v, _viewId);
        if (badgeImage == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ph_follow;
        Button followButton = ViewFinder.findChildViewById(v, _viewId);
        if (followButton == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        // v is passed twice, as rootView and as headerLayout, so getRoot and headerLayout return
        // the same object.
        return new ProfileHeaderBinding((LinearLayout) v, headerLayout, nameText, bioText, avatarImage, statusText, badgeImage, followButton);
    }

    public static ProfileHeaderBinding inflate(LayoutInflater infl) {
        return inflateWithParent(infl, null, false);
    }

    /**
     * Inflates without attaching so bind gets the header root and not parent; with attachToParent
     * true, parent must be non-null for the addView that follows.
     */
    public static ProfileHeaderBinding inflateWithParent(LayoutInflater infl, ViewGroup parent, boolean attachToParent) {
        View _view = infl.inflate(LayoutRes.profileHeader, parent, false);
        if (attachToParent) {
            parent.addView(_view);
        }
        return bind(_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
