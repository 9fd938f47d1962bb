/*
 * Binds the form layout: a LinearLayout root with title, subtitle, label, error and hint texts,
 * two EditText inputs each with a RelativeLayout container, two icons and a submit button. inflate
 * creates the views and delegates to bind. bind looks up all twelve children, then builds an
 * immutable binding through the private constructor. If any child is absent, bind throws instead
 * of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class FormBinding {
  private final LinearLayout rootView;

  public final Button submitButton;

  public final TextView errorText;

  public final TextView hintText;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final EditText inputOne;

  public final RelativeLayout inputLayoutOne;

  public final EditText inputTwo;

  public final RelativeLayout inputLayoutTwo;

  public final TextView labelText;

  public final TextView subtitleText;

  public final TextView titleText;

  private FormBinding(LinearLayout rootView, Button submitButton,
      TextView errorText, TextView hintText, ImageView iconOne,
      ImageView iconTwo, EditText inputOne,
      RelativeLayout inputLayoutOne, EditText inputTwo,
      RelativeLayout inputLayoutTwo, TextView labelText,
      TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.errorText = errorText;
    this.hintText = hintText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.inputOne = inputOne;
    this.inputLayoutOne = inputLayoutOne;
    this.inputTwo = inputTwo;
    this.inputLayoutTwo = inputLayoutTwo;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone form: with no parent, no layout params are derived and nothing is
   * attached.
   */
  public static FormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the form's own root rather than the parent.
    // A requested attach is then done with addView, which requires a non-null parent.
    View root = inflater.inflate(LayoutRes.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block plus the shared id variable replaces twelve separate throw sites. Every
   * lookup records its id first, and any null result jumps to the single throw after the block.
   * For example, if the titles, label and inputOne are found but inputLayoutOne is not, id still
   * equals formInputLayoutOne when the block exits, and the six later lookups are never attempted.
   */
  public static FormBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.formTitleText;
      TextView titleText = ViewFinder.findViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.formSubtitleText;
      TextView subtitleText = ViewFinder.findViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.formLabelText;
      TextView labelText = ViewFinder.findViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.formInputOne;
      EditText inputOne = ViewFinder.findViewById(rootView, id);
      if (inputOne == null) {
        break missingId;
      }

      id = ResourceIds.formInputLayoutOne;
      RelativeLayout inputLayoutOne = ViewFinder.findViewById(rootView, id);
      if (inputLayoutOne == null) {
        break missingId;
      }

      id = ResourceIds.formSubmitButton;
      Button submitButton = ViewFinder.findViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.formInputTwo;
      EditText inputTwo = ViewFinder.findViewById(rootView, id);
      if (inputTwo == null) {
        break missingId;
      }

      id = ResourceIds.formInputLayoutTwo;
      RelativeLayout inputLayoutTwo = ViewFinder.findViewById(rootView, id);
      if (inputLayoutTwo == null) {
        break missingId;
      }

      id = ResourceIds.formIconOne;
      ImageView iconOne = ViewFinder.findViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = ResourceIds.formIconTwo;
      ImageView iconTwo = ViewFinder.findViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = ResourceIds.formErrorText;
      TextView errorText = ViewFinder.findViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ResourceIds.formHintText;
      TextView hintText = ViewFinder.findViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a LinearLayout throws
      // ClassCastException here, after every child was found. The argument order must match the
      // constructor's parameters exactly.
      return new FormBinding((LinearLayout) rootView, submitButton, errorText, hintText, iconOne,
          iconTwo, inputOne, inputLayoutOne, inputTwo, inputLayoutTwo, labelText, subtitleText,
          titleText);
    }
    // getResourceName throws Resources.NotFoundException if the id does not exist in the current
    // resources, in which case that exception surfaces instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
