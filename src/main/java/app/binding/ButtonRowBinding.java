/*
 * Inflates or wraps the button-row layout and resolves its button and three icons into final
 * fields, so callers reach each child without repeated lookups. Both inflate overloads end in
 * bind, the only caller of the private constructor. bind either returns a binding with every child
 * set or throws, naming the first required child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ButtonRowBinding {
  private final LinearLayout rootView;

  public final ImageView centerIcon;

  public final ImageView endIcon;

  public final AppCompatButton primaryButton;

  public final ImageView startIcon;

  private ButtonRowBinding(LinearLayout rootView,
      AppCompatButton primaryButton, ImageView startIcon,
      ImageView centerIcon, ImageView endIcon) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.endIcon = endIcon;
    this.primaryButton = primaryButton;
    this.startIcon = startIcon;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached row: with a null parent, no container supplies layout params and
   * nothing is attached.
   */
  public static ButtonRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from it
    // without attaching. The row is then added by hand only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes.buttonRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its resource id in id, so a break leaves id naming the child that was
   * not found. For example, if the button is found but the start icon is not, id still holds
   * buttonRowStartIcon, the end-icon lookups never run, and the exception reports that resource's
   * name.
   */
  public static ButtonRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.buttonRowPrimaryButton;
      AppCompatButton primaryButton = ViewFinder.findViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.buttonRowStartIcon;
      ImageView startIcon = ViewFinder.findViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = ResourceIds.buttonRowCenterIcon;
      ImageView centerIcon = ViewFinder.findViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = ResourceIds.buttonRowEndIcon;
      ImageView endIcon = ViewFinder.findViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      return new ButtonRowBinding((LinearLayout) rootView, primaryButton, startIcon, centerIcon,
          endIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
