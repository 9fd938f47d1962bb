/*
 * Wraps the card-item layout: a ConstraintLayout root holding nested card and footer
 * ConstraintLayouts, five text views, an icon and an action button. inflate builds the view tree
 * and hands it to bind. bind resolves all ten required children in a fixed order and passes them
 * to the private constructor, so any binding it returns has every child field set. The fields are
 * final, and the class keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class CardItemBinding {
  private final ConstraintLayout rootView;

  public final Button actionButton;

  public final ConstraintLayout cardLayout;

  public final TextView countText;

  public final TextView dateText;

  public final TextView detailText;

  public final ConstraintLayout footerLayout;

  public final ImageView iconImage;

  public final TextView priceText;

  public final TextView statusText;

  public final TextView titleText;

  private CardItemBinding(ConstraintLayout rootView, Button actionButton,
      ConstraintLayout cardLayout, TextView countText,
      TextView dateText, TextView detailText,
      ConstraintLayout footerLayout, ImageView iconImage,
      TextView priceText, TextView statusText, TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardLayout = cardLayout;
    this.countText = countText;
    this.dateText = dateText;
    this.detailText = detailText;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.priceText = priceText;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. Attachment
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes.cardItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each of the ten lookups, and a null result breaks out of the labeled
   * block. The code after the block therefore always sees the id of the first child that is
   * missing in lookup order. If cardLayout and titleText are present but iconImage is absent, the
   * message names cardIconImage's resource, and the remaining seven lookups are skipped.
   */
  public static CardItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.cardLayout;
      ConstraintLayout cardLayout = ViewFinder.findViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ResourceIds.cardTitleText;
      TextView titleText = ViewFinder.findViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.cardIconImage;
      ImageView iconImage = ViewFinder.findViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.cardDetailText;
      TextView detailText = ViewFinder.findViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.cardPriceText;
      TextView priceText = ViewFinder.findViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.cardFooterLayout;
      ConstraintLayout footerLayout = ViewFinder.findViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.cardDateText;
      TextView dateText = ViewFinder.findViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.cardStatusText;
      TextView statusText = ViewFinder.findViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.cardCountText;
      TextView countText = ViewFinder.findViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ResourceIds.cardActionButton;
      Button actionButton = ViewFinder.findViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException, and only after all ten lookups succeed. The arguments follow
      // the constructor's parameter order, not the lookup order.
      return new CardItemBinding((ConstraintLayout) rootView, actionButton, cardLayout, countText,
          dateText, detailText, footerLayout, iconImage, priceText, statusText, titleText);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message points
    // at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
