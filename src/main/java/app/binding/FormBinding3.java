/*
 * Binds the form_apply layout. inflate builds the view tree, and bind looks up seven children by
 * id (two LinearLayouts, three TextViews, an EditText and a Button) and stores them with the root.
 * The root is kept as a plain ViewGroup, so bind accepts any ViewGroup root without a narrower
 * cast. A binding is returned only when every lookup succeeds; otherwise a NullPointerException
 * names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import cn.dradaria.care.R;

/**
 * Binding for R.layout.form_apply. The ids map to fields as follows: linearLayout1 to headerLayout,
 * TV_title to titleText, TV_info to subtitleText, ET_data to inputText, linearLayout2 to
 * footerLayout, TV_message to footerText and btn_confirm to submitButton.
 */
public final class FormBinding3 {
  /**
   * Typed as ViewGroup, so getRoot gives callers no narrower container type; code needing
   * LinearLayout or ConstraintLayout methods must cast and check for itself.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button submitButton;

  private FormBinding3(@NonNull final ViewGroup rootView,
      @NonNull final LinearLayout headerLayout, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final EditText inputText,
      @NonNull final LinearLayout footerLayout, @NonNull final TextView footerText,
      @NonNull final Button submitButton) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputText = inputText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.submitButton = submitButton;
  }

  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout root, not parent; the addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.form_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go header, title, subtitle, input, footer, footer text, button; id is updated before
    // each, so if ET_data is missing the message names ET_data and the footer views are never
    // searched.
    missingId: {
      id = R.id.linearLayout1;
      LinearLayout headerLayout = ViewFinder.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.TV_title;
      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.TV_info;
      TextView subtitleText = ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ET_data;
      EditText inputText = ViewFinder.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout footerLayout = ViewFinder.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.TV_message;
      TextView footerText = ViewFinder.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button submitButton = ViewFinder.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The form layout is shared with FormBinding, whose root decides the container type.
      return new FormBinding3((ViewGroup) rootView, headerLayout, titleText, subtitleText,
          inputText, footerLayout, footerText, submitButton);
    }
    // Reached only through a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
