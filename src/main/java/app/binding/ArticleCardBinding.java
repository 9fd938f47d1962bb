/*
 * Binds the article-card layout, whose root is a RelativeLayout, to five required children: title,
 * subtitle and date text views, a cover ImageView and a RoundedImageView thumbnail.
 * inflateWithParent inflates LayoutRes.articleCard and passes the root to bind. bind resolves each
 * child in a fixed order and constructs the instance only when all five are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewbinding.ViewFinder;

import com.makeramen.roundedimageview.RoundedImageView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;

public final class ArticleCardBinding {
    private final RelativeLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView coverImage;

    public final RoundedImageView thumbnailImage;

    public final TextView dateText;

    private ArticleCardBinding(
            RelativeLayout rootView,
            TextView titleText,
            TextView subtitleText,
            ImageView coverImage,
            RoundedImageView thumbnailImage,
            TextView dateText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.dateText = dateText;
    }

    /**
     * Throws NullPointerException naming the first missing id in the order title, subtitle, cover,
     * thumbnail, date. The RelativeLayout cast of v runs only after all five lookups succeed, so a
     * wrong root type surfaces as ClassCastException last.
     */
    public static ArticleCardBinding bind(View v) {
        int _viewId = ResourceIds.ac_title;
        TextView titleText = ViewFinder.findChildViewById(v, _viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ac_subtitle;
        TextView subtitleText = ViewFinder.findChildViewById(v, _viewId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ac_cover;
        ImageView coverImage = ViewFinder.findChildViewById(v, _viewId);
        if (coverImage == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ac_thumbnail;
        // The thumbnail must be a RoundedImageView or a subclass of it; a plain ImageView under
        // this id fails the implicit cast on assignment.
        RoundedImageView thumbnailImage = ViewFinder.findChildViewById(v, _viewId);
        if (thumbnailImage == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ac_date;
        TextView dateText = ViewFinder.findChildViewById(v, _viewId);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        return new ArticleCardBinding((RelativeLayout) v, titleText, subtitleText, coverImage, thumbnailImage, dateText);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand, so bind receives the card root
     * rather than the parent. parent may be null only when attachToParent is false; otherwise
     * addView throws NullPointerException.
     */
    public static ArticleCardBinding inflateWithParent(LayoutInflater infl, ViewGroup parent, boolean attachToParent) {
        View _view = infl.inflate(LayoutRes.articleCard, parent, false);
        if (attachToParent) {
            parent.addView(_view);
        }
        return bind(_view);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
