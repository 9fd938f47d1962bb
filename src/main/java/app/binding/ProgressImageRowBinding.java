/*
 * Wraps the progress_image_row layout, a RelativeLayout holding texts, two images, a progress bar
 * and a RoundedImageView. inflate creates the root and hands it to bind. bind resolves seven
 * children by id in order and builds the binding only if each is found; otherwise it throws with
 * the first missing id. There is no parentless inflate overload, so callers always pass a parent
 * argument, which may be null when attachToParent is false.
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

/** View binding for a row with a rounded image, two images and a progress bar. */
public final class ProgressImageRowBinding {

  private final RelativeLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Bound to the state_image id.
   */
  public final ImageView imageOne;

  public final ProgressBar progressBar;

  /**
   * Bound to the overlay_image id.
   */
  public final ImageView imageTwo;

  public final RoundedImageView avatarImage;

  /**
   * Bound to the time_text id.
   */
  public final TextView detailText;

  private ProgressImageRowBinding(RelativeLayout rootView, TextView titleText,

      TextView subtitleText, ImageView imageOne, ProgressBar progressBar, ImageView imageTwo,

      RoundedImageView avatarImage, TextView detailText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageOne = imageOne;
    this.progressBar = progressBar;
    this.imageTwo = imageTwo;
    this.avatarImage = avatarImage;
    this.detailText = detailText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ProgressImageRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int root = LayoutRes.progress_image_row;
    // The parent only supplies layout params; a true attachToParent with a null parent fails in
    // addView below.
    View rootView = inflater.inflate(root, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static ProgressImageRowBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.title_text;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitle_text;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.state_image;
      ImageView imageOne = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.overlay_image;
      ImageView imageTwo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ResourceIds.avatar_image;
      // The cast needs the view under avatar_image to be a RoundedImageView; a plain ImageView
      // there throws ClassCastException.
      RoundedImageView avatarImage = (RoundedImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.time_text;
      TextView detailText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup succeeds.
      return new ProgressImageRowBinding((RelativeLayout) rootView, titleText, subtitleText, imageOne, progressBar, imageTwo, avatarImage, detailText);
    }
    // For example, with progress_bar absent, the three earlier lookups have succeeded and the
    // message ends in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
