/*
 * Wraps the recycler_list layout, exposing its RecyclerView and a TextView. inflate creates the
 * root and delegates to bind. bind finds recycler_view, then empty_text, and builds the binding
 * only if both are present; otherwise it throws with the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

/** View binding for a layout with a list and a text. */
public final class RecyclerListBinding {

  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  private RecyclerListBinding(ConstraintLayout rootView, RecyclerView recyclerView,

      TextView emptyText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    int root = LayoutRes.recycler_list;
    // The parent only gives layout params; a true attachToParent with a null parent fails in
    // addView.
    View rootView = inflater.inflate(root, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static RecyclerListBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after recycler_view was found, so if both are absent the message names
      // recycler_view.
      id = ResourceIds.empty_text;
      TextView emptyText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after both lookups.
      return new RecyclerListBinding((ConstraintLayout) rootView, recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
