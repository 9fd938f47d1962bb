/*
 * Connects the avatar_item layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up two RoundedImageView children and one TextView by id and stores
 * them with the LinearLayout root. A binding is constructed only after every lookup succeeds, so
 * its public fields are never null. A missing view ends bind with a NullPointerException naming
 * that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import viewbinding.ViewFinder;

import cn.dradaria.care.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarItemBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageOne;

  @NonNull
  public final RoundedImageView imageTwo;

  @NonNull
  public final TextView textView;

  private AvatarItemBinding2(@NonNull final LinearLayout rootView,
      @NonNull final RoundedImageView imageOne, @NonNull final RoundedImageView imageTwo,
      @NonNull final TextView textView) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of
    // parent, which is what bind expects; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.avatar_item, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before looking up the view, so after a break id holds the first
    // missing one in the order avatar, background, text; with iv_avatar present and
    // iv_avatar_background absent, the message names iv_avatar_background.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView imageOne = ViewFinder.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.iv_avatar_background;
      RoundedImageView imageTwo = ViewFinder.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.tv_avatar_text;
      TextView textView = ViewFinder.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AvatarItemBinding2((LinearLayout) rootView, imageOne, imageTwo, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
