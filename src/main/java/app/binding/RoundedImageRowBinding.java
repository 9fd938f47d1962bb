/*
 * Wraps the rounded_image_row layout, a RelativeLayout with a RoundedImageView and five texts.
 * inflate creates the root and passes it to bind. bind finds six children by id in order and
 * builds the binding only when all are present; the first missing id is named in the thrown
 * exception. There is only the three-argument inflate, so callers supply a parent, which may be
 * null when attachToParent is false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;
import viewbinding.ViewFinder;

/** View binding for a row with a rounded image. */
public final class RoundedImageRowBinding {

  private final RelativeLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RoundedImageView avatarImage;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView statusText;

  private RoundedImageRowBinding(RelativeLayout rootView, TextView titleText,

      TextView subtitleText, RoundedImageView avatarImage, TextView dateText, TextView timeText,

      TextView statusText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RoundedImageRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int root = LayoutRes.rounded_image_row;
    // The parent only supplies layout params and attaching is done below, so attachToParent true
    // requires a non-null parent.
    View rootView = inflater.inflate(root, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static RoundedImageRowBinding bind(View rootView) {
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

      id = ResourceIds.avatar_image;
      // A view of another type under avatar_image fails this cast with ClassCastException before
      // the text lookups run.
      RoundedImageView avatarImage = (RoundedImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.date_text;
      TextView dateText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.time_text;
      TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // This is the last lookup, so status_text is reported only when the five earlier ids were
      // all found.
      id = ResourceIds.status_text;
      TextView statusText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new RoundedImageRowBinding((RelativeLayout) rootView, titleText, subtitleText,
          avatarImage, dateText, timeText, statusText);
    }
    // For example, with date_text absent the message ends in id/date_text, and timeText and
    // statusText are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
