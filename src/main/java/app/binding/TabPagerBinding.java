/*
 * Binds the tab_pager layout. inflate builds the tree, and bind resolves a TabLayout, a CardView,
 * a FrameLayout and a MyViewPager by id and keeps them with the ConstraintLayout root. The binding
 * exists only when all four are found; otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import cn.dradaria.care.R;
import cn.dradaria.care.customview.MyViewPager;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MyViewPager viewPager;

  private TabPagerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TabLayout tabLayout, @NonNull final CardView cardView,
      @NonNull final FrameLayout frameContainer, @NonNull final MyViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.cardView = cardView;
    this.frameContainer = frameContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is tl_tab_layout, cv, fl_container, vp_view_pager; id is set before each lookup,
    // so a missing cv is reported as cv and the last two are never searched.
    missingId: {
      id = R.id.tl_tab_layout;
      TabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cardView = ViewFinder.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout frameContainer = ViewFinder.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.vp_view_pager;
      MyViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if tab_pager's root is not a ConstraintLayout.
      return new TabPagerBinding((ConstraintLayout) rootView, tabLayout, cardView, frameContainer,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
