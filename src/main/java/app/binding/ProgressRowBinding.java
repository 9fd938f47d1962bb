/*
 * Wraps the progress_row layout: a RelativeLayout with two texts, two images, a progress bar, a
 * RoundedImageView, two more texts and a LinearLayout footer. inflate creates the root and passes
 * it to bind. bind resolves nine children by id in a fixed order and constructs the binding only
 * when each lookup is non-null. The first null ends the search and is reported by resource name.
 * Several ids, such as title_text and avatar_image, are also used by other row bindings, and each
 * lookup here is passed this root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

/** View binding for a row with a rounded image and a progress bar. */
public final class ProgressRowBinding {

  private final RelativeLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Bound to badge_image, while imageTwo is bound to state_image.
   */
  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ProgressBar progressBar;

  public final RoundedImageView avatarImage;

  /**
   * Bound to date_text; footerText below is bound to time_text.
   */
  public final TextView detailText;

  public final TextView footerText;

  public final LinearLayout footerLayout;

  private ProgressRowBinding(RelativeLayout rootView, TextView titleText, TextView subtitleText,

      ImageView imageOne, ImageView imageTwo, ProgressBar progressBar, RoundedImageView avatarImage,

      TextView detailText, TextView footerText, LinearLayout footerLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.progressBar = progressBar;
    this.avatarImage = avatarImage;
    this.detailText = detailText;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ProgressRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int root = LayoutRes.progress_row;
    // The parent only supplies layout params to the inflated root; attachToParent true with a null
    // parent fails in addView.
    View rootView = inflater.inflate(root, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static ProgressRowBinding bind(View rootView) {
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

      id = ResourceIds.badge_image;
      ImageView imageOne = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ResourceIds.state_image;
      ImageView imageTwo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.avatar_image;
      // A view of another type under avatar_image fails this cast with ClassCastException rather
      // than the missing-view message.
      RoundedImageView avatarImage = (RoundedImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.date_text;
      TextView detailText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.time_text;
      TextView footerText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Looked up last, so it is reported only if all eight earlier children are present.
      id = ResourceIds.footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all nine lookups.
      return new ProgressRowBinding((RelativeLayout) rootView, titleText, subtitleText, imageOne, imageTwo, progressBar, avatarImage, detailText, footerText, footerLayout);
    }
    // For example, if date_text and footer_layout are both absent, id was date_text when the block
    // was left, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
