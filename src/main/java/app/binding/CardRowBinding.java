/*
 * Wraps the card_row layout, exposing its button, card, inner layout, image, list and three texts
 * as public final typed fields. inflate creates the root and delegates to bind. bind looks up
 * eight children by id in order and constructs the binding only when every lookup returns
 * non-null. A missing child stops the search, so only the first absent id is reported, even if
 * several are missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

/** View binding for a card with a button, an image and a list. */
public final class CardRowBinding {

  private final ConstraintLayout rootView;

  public final AppCompatButton actionButton;

  public final CardView cardView;

  public final ConstraintLayout contentLayout;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  private CardRowBinding(ConstraintLayout rootView, AppCompatButton actionButton,

      CardView cardView, ConstraintLayout contentLayout, ImageView imageView,

      RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView footerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardRowBinding inflate(LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  public static CardRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int root = LayoutRes.card_row;
    // false keeps the inflater from attaching, and a given parent only shapes layout params; a
    // null parent with attachToParent true fails in addView.
    View rootView = inflater.inflate(root, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static CardRowBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if card_view and card_image are both absent,
      // the message names card_view because it is tried first.
      id = ResourceIds.card_action_button;
      AppCompatButton actionButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.card_view;
      CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.card_content_layout;
      // The cast assumes the view under this id is a ConstraintLayout; another type fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.card_image;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.card_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.card_title_text;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.card_subtitle_text;
      TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.card_footer_text;
      TextView footerText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root itself is cast only here, after all eight lookups, so a root of the wrong type is
      // reported after the children are checked.
      return new CardRowBinding((ConstraintLayout) rootView, actionButton, cardView, contentLayout, imageView, recyclerView, titleText, subtitleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
