/*
 * Binds the chart_layout layout. inflate creates the tree, and bind resolves eighteen children by
 * id: a LineChart, four ConstraintLayouts, one LinearLayout, four ImageViews and eight TextViews.
 * It passes them with the ConstraintLayout root to the private constructor. Lookups run in one
 * fixed sequence and stop at the first missing view, whose resource name goes into a
 * NullPointerException, so a returned binding has every field set. Adding, removing or reordering
 * views means changing the fields, the constructor parameters, the lookup sequence and the final
 * constructor call together.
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
import com.github.mikephil.charting.charts.LineChart;

public final class ChartLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  /**
   * Parameters follow the same order as the lookups in bind and the argument list at its end;
   * because many neighbours share a type, swapping two would still compile but tie a field to the
   * wrong view.
   */
  private ChartLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LineChart lineChart, @NonNull final ConstraintLayout topLayout,
      @NonNull final ConstraintLayout middleLayout, @NonNull final ConstraintLayout bottomLayout,
      @NonNull final ConstraintLayout footerLayout, @NonNull final LinearLayout contentLayout,
      @NonNull final ImageView iconFirst, @NonNull final ImageView iconSecond,
      @NonNull final ImageView iconThird, @NonNull final ImageView iconFourth,
      @NonNull final TextView labelOne, @NonNull final TextView labelTwo,
      @NonNull final TextView labelThree, @NonNull final TextView labelFour,
      @NonNull final TextView labelFive, @NonNull final TextView labelSix,
      @NonNull final TextView labelSeven, @NonNull final TextView labelEight) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller is responsible for adding the root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; attaching
    // happens afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each of the eighteen lookups, so a break leaves exactly the id that
    // was not found, and later views in the sequence are not searched.
    missingId: {
      id = R.id.line_chart;
      LineChart lineChart = ViewFinder.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // The four ConstraintLayout sections are looked up top, middle, bottom, foot, followed by
      // the LinearLayout content area.
      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewFinder.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      ConstraintLayout middleLayout = ViewFinder.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewFinder.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.foot_layout;
      ConstraintLayout footerLayout = ViewFinder.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // iv_bmi_icon, iv_heart_rate_icon, iv_third_icon and iv_step_or_disposition_icon map to
      // iconFirst through iconFourth in that order.
      id = R.id.iv_bmi_icon;
      ImageView iconFirst = ViewFinder.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.iv_heart_rate_icon;
      ImageView iconSecond = ViewFinder.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.iv_third_icon;
      ImageView iconThird = ViewFinder.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.iv_step_or_disposition_icon;
      ImageView iconFourth = ViewFinder.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      // labelOne to labelFour take the four label ids, and labelFive to labelEight take the four
      // tv_sport ids that follow.
      id = R.id.tv_bmi_label;
      TextView labelOne = ViewFinder.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_label;
      TextView labelTwo = ViewFinder.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.tv_third_label;
      TextView labelThree = ViewFinder.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.tv_step_label;
      TextView labelFour = ViewFinder.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.tv_sport_icon;
      TextView labelFive = ViewFinder.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.tv_sport_label;
      TextView labelSix = ViewFinder.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.tv_sport_value;
      TextView labelSeven = ViewFinder.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.tv_sport_text;
      TextView labelEight = ViewFinder.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if chart_layout's root is not a ConstraintLayout,
      // even though all children were found.
      return new ChartLayoutBinding((ConstraintLayout) rootView, lineChart, topLayout,
          middleLayout, bottomLayout, footerLayout, contentLayout, iconFirst, iconSecond, iconThird,
          iconFourth, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven,
          labelEight);
    }
    // If a layout lacks foot_layout, the first four lookups succeed, the fifth breaks, and
    // getResourceName turns that id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
