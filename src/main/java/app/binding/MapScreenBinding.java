/*
 * Wraps the map screen: a ConstraintLayout root with a header layout, two cards, five image
 * buttons, a MapView and a ViewPager. inflate creates the tree and delegates to bind. bind
 * performs ten lookups but takes the content layout from the root itself, so the root and
 * contentLayout fields end up as one object. A binding is returned only when every lookup
 * succeeds; otherwise bind throws, naming the missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class MapScreenBinding {
  /**
   * When built by bind, this holds the same reference as contentLayout, so changes made through
   * either affect the same view.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageButton backButton;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final AppCompatImageButton locateButton;

  public final MapView mapView;

  public final AppCompatImageButton menuButton;

  public final ViewPager pager;

  public final CardView bottomCard;

  public final AppCompatImageButton zoomInButton;

  public final AppCompatImageButton zoomOutButton;

  public final CardView topCard;

  private MapScreenBinding(ConstraintLayout rootView,
      AppCompatImageButton backButton, ConstraintLayout contentLayout,
      ConstraintLayout headerLayout, AppCompatImageButton locateButton,
      MapView mapView, AppCompatImageButton menuButton,
      ViewPager pager, CardView bottomCard,
      AppCompatImageButton zoomInButton, AppCompatImageButton zoomOutButton,
      CardView topCard) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.locateButton = locateButton;
    this.mapView = mapView;
    this.menuButton = menuButton;
    this.pager = pager;
    this.bottomCard = bottomCard;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.topCard = topCard;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the root is returned and layout params still come from the
   * parent. Attachment then needs a non-null parent when attachToParent is true.
   */
  public static MapScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.mapScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id records each resource before its lookup, so the throw after the labeled block always names
   * the child that failed. If the back and menu buttons resolve but headerLayout does not, the
   * message names mapHeaderLayout and the cards, zoom buttons, MapView and pager are not searched.
   */
  public static MapScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.mapBackButton;
      AppCompatImageButton backButton = ViewFinder.findViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.mapMenuButton;
      AppCompatImageButton menuButton = ViewFinder.findViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = ResourceIds.mapHeaderLayout;
      ConstraintLayout headerLayout = ViewFinder.findViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.mapTopCard;
      CardView topCard = ViewFinder.findViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = ResourceIds.mapBottomCard;
      CardView bottomCard = ViewFinder.findViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = ResourceIds.mapZoomInButton;
      AppCompatImageButton zoomInButton = ViewFinder.findViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = ResourceIds.mapZoomOutButton;
      AppCompatImageButton zoomOutButton = ViewFinder.findViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      id = ResourceIds.mapLocateButton;
      AppCompatImageButton locateButton = ViewFinder.findViewById(rootView, id);
      if (locateButton == null) {
        break missingId;
      }

      // This class only locates the MapView and makes no lifecycle calls on it. The MapView API
      // expects its host to forward those calls.
      id = ResourceIds.mapView;
      MapView mapView = ViewFinder.findViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root view itself serves as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when the pager is also missing.
      id = ResourceIds.mapPager;
      ViewPager pager = ViewFinder.findViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // contentLayout is passed twice, as the root argument and as the contentLayout argument,
      // which is why getRoot and the public field return the same view.
      return new MapScreenBinding(contentLayout, backButton, contentLayout,
          headerLayout, locateButton, mapView, menuButton, pager, bottomCard, zoomInButton,
          zoomOutButton, topCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
