/*
 * Wraps the detail_panel layout with public final fields for a title, three row layouts, a label,
 * an icon, nine numbered texts and a footer. inflate creates the root and passes it to bind. bind
 * checks seventeen child ids in a fixed order and constructs the binding once all are found;
 * otherwise it throws with the first missing id. The header field is not looked up: it is the root
 * itself, so headerLayout and getRoot return the same object.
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

/** View binding for a detail panel. */
public final class DetailPanelBinding2 {

  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView, since bind assigns the root to it rather than finding a
   * child.
   */
  public final ConstraintLayout headerLayout;

  public final TextView titleText;

  public final ConstraintLayout rowOneLayout;

  public final ConstraintLayout rowTwoLayout;

  public final ConstraintLayout rowThreeLayout;

  public final TextView labelText;

  public final ImageView iconImage;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final ConstraintLayout footerLayout;

  public final TextView footerText;

  /**
   * Takes every view already resolved by bind; being private, it can only be reached through bind.
   */
  private DetailPanelBinding2(ConstraintLayout rootView, ConstraintLayout headerLayout,

      TextView titleText, ConstraintLayout rowOneLayout, ConstraintLayout rowTwoLayout,

      ConstraintLayout rowThreeLayout, TextView labelText, ImageView iconImage, TextView text1,

      TextView text2, TextView text3, TextView text4, TextView text5, TextView text6,

      TextView text7, TextView text8, TextView text9, ConstraintLayout footerLayout,

      TextView footerText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.rowOneLayout = rowOneLayout;
    this.rowTwoLayout = rowTwoLayout;
    this.rowThreeLayout = rowThreeLayout;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DetailPanelBinding2 inflate(LayoutInflater inflater) {
    // The parentless overload inflates without layout params from a container and never attaches.
    return inflate(inflater, null, false);
  }

  public static DetailPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int root = LayoutRes.detail_panel;
    // The parent is only used for layout params and attaching happens below, so attachToParent
    // true requires a non-null parent for addView.
    View rootView = inflater.inflate(root, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static DetailPanelBinding2 bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing child is reported.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      // id tracks each attempted lookup so the throw below can name it; for example, if
      // panel_text4 is the first absent id, text1 to text3 have been found and the message ends in
      // id/panel_text4.
      id = ResourceIds.panel_title_text;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.panel_row_one;
      ConstraintLayout rowOneLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (rowOneLayout == null) {
        break missingId;
      }

      id = ResourceIds.panel_row_two;
      ConstraintLayout rowTwoLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (rowTwoLayout == null) {
        break missingId;
      }

      id = ResourceIds.panel_row_three;
      ConstraintLayout rowThreeLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (rowThreeLayout == null) {
        break missingId;
      }

      id = ResourceIds.panel_label_text;
      TextView labelText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.panel_icon;
      ImageView iconImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The nine numbered texts are found one by one in numeric order, so a gap in the layout is
      // reported at its lowest number.
      id = ResourceIds.panel_text1;
      TextView text1 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.panel_text2;
      TextView text2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ResourceIds.panel_text3;
      TextView text3 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = ResourceIds.panel_text4;
      TextView text4 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = ResourceIds.panel_text5;
      TextView text5 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = ResourceIds.panel_text6;
      TextView text6 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = ResourceIds.panel_text7;
      TextView text7 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = ResourceIds.panel_text8;
      TextView text8 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = ResourceIds.panel_text9;
      TextView text9 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = ResourceIds.panel_footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.panel_footer_text;
      TextView footerText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field, so it and headerLayout receive the
      // same reference.
      return new DetailPanelBinding2((ConstraintLayout) rootView, headerLayout, titleText, rowOneLayout, rowTwoLayout, rowThreeLayout, labelText, iconImage, text1, text2, text3, text4, text5, text6, text7, text8, text9, footerLayout, footerText);
    }
    // getResourceName gives the full package:id/entry name for the id that was held when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the id in its message, and no binding is
    // returned for a partly built panel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
