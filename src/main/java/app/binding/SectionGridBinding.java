/*
 * Wraps the section_grid layout, exposing three ConstraintLayout sections, an icon and four texts
 * as public final fields. Either inflate overload creates the root and hands it to bind. bind
 * finds eight children by grid_ ids in a fixed order and constructs the binding only when every
 * lookup is non-null. A null ends the search at once, so the exception names only the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

/** View binding for a layout with three sections. */
public final class SectionGridBinding {

  private final ConstraintLayout rootView;

  public final ConstraintLayout sectionOne;

  public final ConstraintLayout sectionTwo;

  public final ConstraintLayout sectionThree;

  public final ImageView iconImage;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView noteText;

  public final TextView footerText;

  private SectionGridBinding(ConstraintLayout rootView, ConstraintLayout sectionOne,

      ConstraintLayout sectionTwo, ConstraintLayout sectionThree, ImageView iconImage,

      TextView labelText, TextView valueText, TextView noteText, TextView footerText) {
    this.rootView = rootView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SectionGridBinding inflate(LayoutInflater inflater) {
    // The parentless overload gives the root no container layout params and never attaches it.
    return inflate(inflater, null, false);
  }

  public static SectionGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int root = LayoutRes.section_grid;
    // The parent only shapes layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View rootView = inflater.inflate(root, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static SectionGridBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.grid_section_one;
      // The three sections are checked first, so a missing section is reported before any missing
      // icon or text.
      ConstraintLayout sectionOne = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = ResourceIds.grid_section_two;
      ConstraintLayout sectionTwo = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = ResourceIds.grid_section_three;
      // Any view under this id that is not a ConstraintLayout fails the cast with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout sectionThree = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = ResourceIds.grid_icon;
      ImageView iconImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.grid_label_text;
      TextView labelText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.grid_value_text;
      TextView valueText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.grid_note_text;
      TextView noteText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ResourceIds.grid_footer_text;
      TextView footerText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight children were found.
      return new SectionGridBinding((ConstraintLayout) rootView, sectionOne, sectionTwo, sectionThree, iconImage, labelText, valueText, noteText, footerText);
    }
    // For example, if grid_value_text is the first absent id, five lookups have succeeded and the
    // message ends in id/grid_value_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
