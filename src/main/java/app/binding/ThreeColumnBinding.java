/*
 * Wraps the three_column layout, exposing a header layout with three texts and a body layout with
 * three texts. inflate creates the root and passes it to bind. bind resolves eight children by id
 * in a fixed order, header group first, and builds the binding only when all are found; otherwise
 * it throws, naming the first missing id. Each text is looked up from the root, not from its group
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

/** View binding for a layout with two groups of three texts. */
public final class ThreeColumnBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout headerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView metaText;

  public final ConstraintLayout bodyLayout;

  public final TextView valueText;

  public final TextView unitText;

  public final TextView footerText;

  private ThreeColumnBinding(ConstraintLayout rootView, ConstraintLayout headerLayout,

      TextView titleText, TextView subtitleText, TextView metaText, ConstraintLayout bodyLayout,

      TextView valueText, TextView unitText, TextView footerText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.metaText = metaText;
    this.bodyLayout = bodyLayout;
    this.valueText = valueText;
    this.unitText = unitText;
    this.footerText = footerText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ThreeColumnBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ThreeColumnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int root = LayoutRes.three_column;
    // The parent only supplies layout params; attachToParent true with a null parent fails in
    // addView.
    View rootView = inflater.inflate(root, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static ThreeColumnBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.header_layout;
      // The cast expects a ConstraintLayout here; another view type under header_layout throws
      // ClassCastException.
      ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.header_title_text;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.header_subtitle_text;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.header_meta_text;
      TextView metaText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (metaText == null) {
        break missingId;
      }

      // Reached only when the header and its three texts were all found.
      id = ResourceIds.body_layout;
      ConstraintLayout bodyLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = ResourceIds.body_value_text;
      TextView valueText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.body_unit_text;
      TextView unitText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = ResourceIds.body_footer_text;
      TextView footerText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all eight lookups, so a wrong root type
      // surfaces only then.
      return new ThreeColumnBinding((ConstraintLayout) rootView, headerLayout, titleText, subtitleText, metaText, bodyLayout, valueText, unitText, footerText);
    }
    // For example, if body_unit_text is absent, six lookups have succeeded and the message ends in
    // id/body_unit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
