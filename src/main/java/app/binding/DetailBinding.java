/*
 * Binds the detail layout. inflate creates the view tree, and bind resolves seven children by id
 * (a title TextView, a Button, a nested ConstraintLayout and four TextViews) and stores them with
 * the ConstraintLayout root. The object is built only when all seven lookups succeed, so its
 * public fields are never null. The first missing view is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import cn.dradaria.care.R;

public final class DetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  /**
   * A child found by the constraintLayout_detail id, distinct from the private root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  private DetailBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView titleText,
      @NonNull final Button actionButton, @NonNull final ConstraintLayout container,
      @NonNull final TextView textOne, @NonNull final TextView textTwo,
      @NonNull final TextView textThree, @NonNull final TextView textFour) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.container = container;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout's own root for bind; when attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is tv_title, btn_minus, constraintLayout_detail, tv_name, tv_age, tv_active,
    // tv_info; id is set before each lookup, so with tv_age missing the error names tv_age and
    // tv_active and tv_info are never searched.
    missingId: {
      id = R.id.tv_title;
      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      Button actionButton = ViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout_detail;
      ConstraintLayout container = ViewFinder.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView textOne = ViewFinder.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView textTwo = ViewFinder.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView textThree = ViewFinder.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView textFour = ViewFinder.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      return new DetailBinding((ConstraintLayout) rootView, titleText, actionButton, container,
          textOne, textTwo, textThree, textFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
