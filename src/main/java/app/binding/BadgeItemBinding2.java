/*
 * Binds the badge_item layout. inflate creates the views, and bind resolves five children by id (a
 * BGABadgeLinearLayout, two TextViews and two ImageViews) and stores them alongside the
 * ConstraintLayout root. The root is exposed twice: privately through getRoot and publicly as
 * container. Construction happens only after all lookups succeed, and the first missing id is
 * reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import cn.dradaria.care.R;
import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

public final class BadgeItemBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABadgeLinearLayout badgeLayout;

  /**
   * Not a separate child: bind assigns the root view itself here, so container and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView actionIcon;

  private BadgeItemBinding2(@NonNull final ConstraintLayout rootView,
      @NonNull final BGABadgeLinearLayout badgeLayout,
      @NonNull final ConstraintLayout container, @NonNull final TextView titleText,
      @NonNull final ImageView iconView, @NonNull final TextView subtitleText,
      @NonNull final ImageView actionIcon) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.container = container;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.actionIcon = actionIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; attaching follows by hand
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is badgeLayout, rl_title, iv_icon, tv_subtitle, mg_button; id always holds
    // the step being tried, so a break reports the earliest missing view.
    missingId: {
      id = R.id.badgeLayout;
      BGABadgeLinearLayout badgeLayout = ViewFinder.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      // The cast runs after the badgeLayout check, so a root that is not a ConstraintLayout throws
      // ClassCastException before the remaining lookups are made.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rl_title;
      TextView titleText = ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconView = ViewFinder.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitleText = ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.mg_button;
      ImageView actionIcon = ViewFinder.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      return new BadgeItemBinding2((ConstraintLayout) rootView, badgeLayout, container, titleText,
          iconView, subtitleText, actionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
