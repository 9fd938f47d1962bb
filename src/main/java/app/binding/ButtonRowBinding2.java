/*
 * Wraps the button_row layout so callers get typed, public final references to its button, image
 * and label instead of looking them up. Both inflate overloads create the root and pass it to
 * bind. bind finds each child by id in a fixed order and builds the instance only if all are
 * present; otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

/** View binding for a row with a button, an icon and a label. */
public final class ButtonRowBinding2 {

  private final ConstraintLayout rootView;

  public final AppCompatButton actionButton;

  public final ImageView iconImage;

  public final TextView labelText;

  private ButtonRowBinding2(ConstraintLayout rootView, AppCompatButton actionButton,

      ImageView iconImage, TextView labelText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ButtonRowBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonRowBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int root = LayoutRes.button_row;
    // The parent only supplies layout params here and attaching is done below, so attachToParent
    // true with a null parent fails in addView.
    View rootView = inflater.inflate(root, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static ButtonRowBinding2 bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the throw, with id left at the lookup that failed.
    missingId: {
      id = ResourceIds.action_button;
      AppCompatButton actionButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.button_row_icon;
      ImageView iconImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.button_row_label;
      TextView labelText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ButtonRowBinding2((ConstraintLayout) rootView, actionButton, iconImage, labelText);
    }
    // getResourceName yields a name of the form package:id/entry, so if only button_row_icon is
    // absent the message ends in id/button_row_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
