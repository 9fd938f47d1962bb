/*
 * Binds the stats-row layout: a LinearLayout root with four row LinearLayouts, a value text and a
 * label text. Both inflate overloads funnel into bind. bind resolves the six children and builds
 * an immutable binding through the private constructor, or throws if any child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class StatsRowBinding {
  private final LinearLayout rootView;

  public final TextView labelText;

  public final TextView valueText;

  public final LinearLayout rowFour;

  public final LinearLayout rowOne;

  public final LinearLayout rowThree;

  public final LinearLayout rowTwo;

  private StatsRowBinding(LinearLayout rootView, TextView labelText,
      TextView valueText, LinearLayout rowFour, LinearLayout rowOne,
      LinearLayout rowThree, LinearLayout rowTwo) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.rowFour = rowFour;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row: with a null parent, no layout params are derived and nothing is
   * attached.
   */
  public static StatsRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatsRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, attachment goes
    // through addView, so parent must then be non-null.
    View root = inflater.inflate(LayoutRes.statsRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rows are searched one through four, before the two texts, with id updated ahead of each
   * lookup. If rowOne and rowTwo exist but rowThree does not, id stays at statsRowThree, the break
   * skips the remaining lookups, and the exception names that resource.
   */
  public static StatsRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.statsRowOne;
      LinearLayout rowOne = ViewFinder.findViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = ResourceIds.statsRowTwo;
      LinearLayout rowTwo = ViewFinder.findViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = ResourceIds.statsRowThree;
      LinearLayout rowThree = ViewFinder.findViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = ResourceIds.statsRowFour;
      LinearLayout rowFour = ViewFinder.findViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = ResourceIds.statsValueText;
      TextView valueText = ViewFinder.findViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.statsLabelText;
      TextView labelText = ViewFinder.findViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all six
      // lookups succeeded.
      return new StatsRowBinding((LinearLayout) rootView, labelText, valueText, rowFour, rowOne,
          rowThree, rowTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
