/*
 * Wraps the list screen, whose FrameLayout root holds twenty-two required children: eight image
 * views, four text views, four LinearLayouts, two ConstraintLayouts, a RelativeLayout toolbar, a
 * button, a search EditText and a RecyclerView. The three-argument inflate creates the tree and
 * passes it to bind. bind finds each child in turn, hands them all to the private constructor, and
 * throws on the first one absent. Every reference is final once built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ListScreenBinding {
  /**
   * Holds the inflated root cast to FrameLayout. It is the same object bind received, not a
   * separate lookup.
   */
  private final FrameLayout rootView;

  public final ImageView actionIcon;

  public final Button actionButton;

  public final ImageView avatarIcon;

  public final LinearLayout bottomLayout;

  public final ImageView badgeIcon;

  public final TextView captionText;

  public final ImageView closeIcon;

  public final TextView countText;

  public final LinearLayout contentLayout;

  public final ImageView footerIcon;

  public final LinearLayout headerLayout;

  public final ConstraintLayout mainLayout;

  public final ConstraintLayout overlayLayout;

  public final RecyclerView recyclerList;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final EditText searchField;

  public final LinearLayout sideLayout;

  public final ImageView topIcon;

  public final TextView subtitleText;

  public final RelativeLayout toolbarLayout;

  public final TextView titleText;

  /**
   * Twenty-three positional parameters, many of the same type (eight ImageViews, four TextViews,
   * four LinearLayouts), so swapping two same-typed arguments still compiles and silently
   * cross-wires fields. The call in bind must match this order.
   */
  private ListScreenBinding(FrameLayout rootView, ImageView actionIcon,
      Button actionButton, ImageView avatarIcon, LinearLayout bottomLayout,
      ImageView badgeIcon, TextView captionText, ImageView closeIcon,
      TextView countText, LinearLayout contentLayout,
      ImageView footerIcon, LinearLayout headerLayout,
      ConstraintLayout mainLayout, ConstraintLayout overlayLayout,
      RecyclerView recyclerList, ImageView leftIcon,
      ImageView rightIcon, EditText searchField,
      LinearLayout sideLayout, ImageView topIcon, TextView subtitleText,
      RelativeLayout toolbarLayout, TextView titleText) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionButton = actionButton;
    this.avatarIcon = avatarIcon;
    this.bottomLayout = bottomLayout;
    this.badgeIcon = badgeIcon;
    this.captionText = captionText;
    this.closeIcon = closeIcon;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.footerIcon = footerIcon;
    this.headerLayout = headerLayout;
    this.mainLayout = mainLayout;
    this.overlayLayout = overlayLayout;
    this.recyclerList = recyclerList;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.searchField = searchField;
    this.sideLayout = sideLayout;
    this.topIcon = topIcon;
    this.subtitleText = subtitleText;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
  }

  /**
   * The inflater gets the parent only to derive layout params; attachToRoot is false, so the root
   * itself comes back. When attachToParent is true, the row is added with addView, which needs a
   * non-null parent.
   */
  public static ListScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.listScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All twenty-two lookups share one id variable, set just before each lookup. A null result
   * breaks out of the labeled block with id naming that child, and the remaining lookups are
   * skipped. For example, if the first eleven succeed but no RecyclerView is found, id holds
   * listRecycler and the message names that resource. Only the first missing child is ever
   * reported, in the order below, which differs from field order.
   */
  public static ListScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.listActionIcon;
      ImageView actionIcon = ViewFinder.findViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = ResourceIds.listAvatarIcon;
      ImageView avatarIcon = ViewFinder.findViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = ResourceIds.listCaptionText;
      TextView captionText = ViewFinder.findViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIds.listActionButton;
      Button actionButton = ViewFinder.findViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.listBottomLayout;
      LinearLayout bottomLayout = ViewFinder.findViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.listContentLayout;
      LinearLayout contentLayout = ViewFinder.findViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.listCountText;
      TextView countText = ViewFinder.findViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.listBadgeIcon;
      ImageView badgeIcon = ViewFinder.findViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = ResourceIds.listCloseIcon;
      ImageView closeIcon = ViewFinder.findViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.listFooterIcon;
      ImageView footerIcon = ViewFinder.findViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = ResourceIds.listLeftIcon;
      ImageView leftIcon = ViewFinder.findViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIds.listRecycler;
      RecyclerView recyclerList = ViewFinder.findViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = ResourceIds.listSearchField;
      EditText searchField = ViewFinder.findViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = ResourceIds.listToolbarLayout;
      RelativeLayout toolbarLayout = ViewFinder.findViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = ResourceIds.listMainLayout;
      ConstraintLayout mainLayout = ViewFinder.findViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = ResourceIds.listSubtitleText;
      TextView subtitleText = ViewFinder.findViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.listRightIcon;
      ImageView rightIcon = ViewFinder.findViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ResourceIds.listHeaderLayout;
      LinearLayout headerLayout = ViewFinder.findViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.listSideLayout;
      LinearLayout sideLayout = ViewFinder.findViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = ResourceIds.listOverlayLayout;
      ConstraintLayout overlayLayout = ViewFinder.findViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = ResourceIds.listTitleText;
      TextView titleText = ViewFinder.findViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.listTopIcon;
      ImageView topIcon = ViewFinder.findViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after every child is found, so a root of another type
      // throws ClassCastException here rather than the missing-view error. The arguments follow
      // the constructor's parameter order, not the lookup order.
      return new ListScreenBinding((FrameLayout) rootView, actionIcon, actionButton, avatarIcon,
          bottomLayout, badgeIcon, captionText, closeIcon, countText, contentLayout, footerIcon,
          headerLayout, mainLayout, overlayLayout, recyclerList, leftIcon, rightIcon, searchField,
          sideLayout, topIcon, subtitleText, toolbarLayout, titleText);
    }
    // Turns the integer id left by the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
