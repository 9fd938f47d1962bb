/*
 * Binds the profile_card2 layout. inflate builds the views, and bind resolves thirteen children by
 * id (three ConstraintLayouts, seven TextViews and three ImageViews) before wrapping them with the
 * LinearLayout root. Lookups run section by section and stop at the first missing id, which is
 * reported by resource name in a NullPointerException, so a returned binding has every field set.
 * Changing the layout's views means editing the fields, constructor parameters, lookup sequence
 * and constructor call in step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import cn.dradaria.care.R;

/**
 * Binding for R.layout.profile_card2. The root here is a LinearLayout, and getRoot returns that
 * type. Each of three sections has a ConstraintLayout, a heading, an image and a text view.
 * Section one also holds textThree.
 */
public final class ProfileCardBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final ConstraintLayout containerTwo;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final ConstraintLayout containerThree;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView textSeven;

  /**
   * Parameter order matches the lookup order in bind; several neighbours share a type, so a swap
   * at the call site would still compile but bind a field to the wrong view.
   */
  private ProfileCardBinding2(@NonNull final LinearLayout rootView,
      @NonNull final ConstraintLayout container, @NonNull final TextView textOne,
      @NonNull final ImageView imageOne, @NonNull final TextView textTwo,
      @NonNull final TextView textThree, @NonNull final ConstraintLayout containerTwo,
      @NonNull final TextView textFour, @NonNull final ImageView imageTwo,
      @NonNull final TextView textFive, @NonNull final ConstraintLayout containerThree,
      @NonNull final TextView textSix, @NonNull final ImageView imageThree,
      @NonNull final TextView textSeven) {
    this.rootView = rootView;
    this.container = container;
    this.textOne = textOne;
    this.imageOne = imageOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.containerTwo = containerTwo;
    this.textFour = textFour;
    this.imageTwo = imageTwo;
    this.textFive = textFive;
    this.containerThree = containerThree;
    this.textSix = textSix;
    this.imageThree = imageThree;
    this.textSeven = textSeven;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent; attaching by hand then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.profile_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so the error names the first absent view; if
    // cv_menstrual_heading is missing, section one's five views were found and section three is
    // never searched.
    missingId: {
      id = R.id.cv_section_one;
      ConstraintLayout container = ViewFinder.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_name_heading;
      TextView textOne = ViewFinder.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.cv_name_image;
      ImageView imageOne = ViewFinder.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.cv_name_text;
      TextView textTwo = ViewFinder.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // TV_Phone is looked up between section one's text and section two's container and is stored
      // as textThree.
      id = R.id.TV_Phone;
      TextView textThree = ViewFinder.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // Section two's container, heading, image and text are stored as containerTwo, textFour,
      // imageTwo and textFive.
      id = R.id.cv_section_two;
      ConstraintLayout containerTwo = ViewFinder.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.cv_menstrual_heading;
      TextView textFour = ViewFinder.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.cv_menstrual_image;
      ImageView imageTwo = ViewFinder.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.cv_menstrual_text;
      TextView textFive = ViewFinder.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      // Section three maps the same way to containerThree, textSix, imageThree and textSeven.
      id = R.id.cv_section_three;
      ConstraintLayout containerThree = ViewFinder.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.cv_date_of_birth_heading;
      TextView textSix = ViewFinder.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.cv_date_of_birth_image;
      ImageView imageThree = ViewFinder.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.cv_date_of_birth_text;
      TextView textSeven = ViewFinder.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // thirteen lookups succeed.
      return new ProfileCardBinding2((LinearLayout) rootView, container, textOne, imageOne,
          textTwo, textThree, containerTwo, textFour, imageTwo, textFive, containerThree, textSix,
          imageThree, textSeven);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
