/*
 * Binds the button_item layout. inflate creates the view tree, and bind resolves an
 * AppCompatButton, an ImageView and a TextView by id and wraps them with the ConstraintLayout
 * root. A binding exists only when all three are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import cn.dradaria.care.R;

public final class ButtonItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ButtonItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton button, @NonNull final ImageView imageView,
      @NonNull final TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the inflated root gets no parent-derived layout
    // params and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root; the manual addView below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order btn_button, iv_button_icon, tv_button_text, and id is set
    // before each lookup so a break leaves the missing one in it.
    missingId: {
      id = R.id.btn_button;
      AppCompatButton button = ViewFinder.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_button_icon;
      ImageView imageView = ViewFinder.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_button_text;
      TextView textView = ViewFinder.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ButtonItemBinding((ConstraintLayout) rootView, button, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
