/*
 * Binds the photo-item layout: a RelativeLayout root with a RoundedImageView photo, badge and
 * thumbnail icons, name, description, price and rating texts, and an info LinearLayout. inflate
 * creates the views and calls bind. bind resolves all eight children in a fixed order and passes
 * them to the private constructor, or throws naming the first child it could not find. The
 * resulting fields are final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class PhotoItemBinding {
  private final RelativeLayout rootView;

  public final ImageView badgeIcon;

  public final TextView descriptionText;

  public final LinearLayout infoLayout;

  public final TextView nameText;

  public final RoundedImageView photoImage;

  public final TextView priceText;

  public final TextView ratingText;

  public final ImageView thumbnailIcon;

  private PhotoItemBinding(RelativeLayout rootView, ImageView badgeIcon,
      TextView descriptionText, LinearLayout infoLayout,
      TextView nameText, RoundedImageView photoImage,
      TextView priceText, TextView ratingText,
      ImageView thumbnailIcon) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.descriptionText = descriptionText;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.photoImage = photoImage;
    this.priceText = priceText;
    this.ratingText = ratingText;
    this.thumbnailIcon = thumbnailIcon;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static PhotoItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root is returned. The parent contributes only layout
    // params unless attachToParent asks for an explicit addView, which then requires a non-null
    // parent.
    View root = inflater.inflate(LayoutRes.photoItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each of the eight lookups, id is set to the resource being searched. A null result
   * breaks to the throw with that id intact. For example, if the name and description texts are
   * found but the thumbnail is not, the message names photoThumbnailIcon and the photo, badge,
   * price, rating and info lookups never run.
   */
  public static PhotoItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.photoNameText;
      TextView nameText = ViewFinder.findViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.photoDescriptionText;
      TextView descriptionText = ViewFinder.findViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ResourceIds.photoThumbnailIcon;
      ImageView thumbnailIcon = ViewFinder.findViewById(rootView, id);
      if (thumbnailIcon == null) {
        break missingId;
      }

      id = ResourceIds.photoImage;
      RoundedImageView photoImage = ViewFinder.findViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = ResourceIds.photoBadgeIcon;
      ImageView badgeIcon = ViewFinder.findViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ResourceIds.photoPriceText;
      TextView priceText = ViewFinder.findViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.photoRatingText;
      TextView ratingText = ViewFinder.findViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = ResourceIds.photoInfoLayout;
      LinearLayout infoLayout = ViewFinder.findViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Casting the root means a non-RelativeLayout root throws ClassCastException here, after all
      // eight children resolved. The arguments follow the constructor's parameter order rather
      // than the lookup order.
      return new PhotoItemBinding((RelativeLayout) rootView, badgeIcon, descriptionText, infoLayout,
          nameText, photoImage, priceText, ratingText, thumbnailIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
