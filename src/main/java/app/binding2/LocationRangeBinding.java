/*
 * Binds the location range layout, a ConstraintLayout root with a body layout, an image, a
 * LocationRangeView, a MapView and a text. inflate builds it from LayoutIds.location_range and
 * passes it to bind. bind looks up four children by id, casts the root, then looks up the text,
 * and throws on the first one missing. The root itself fills two of the fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import com.dorrelix.location.function.location.LocationRangeView;
import com.google.android.gms.maps.MapView;

import res.IdResources;
import app.data.LayoutIds;

public final class LocationRangeBinding {
    /**
     * Same object as contentLayout; both come from the single cast in bind.
     */
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout bodyLayout;
    public final ImageView imageView;
    public final LocationRangeView rangeView;
    public final MapView mapView;
    /**
     * Not a child lookup: bind stores the root view here, so contentLayout and getRoot() return
     * the same view.
     */
    public final ConstraintLayout contentLayout;
    public final TextView textView;

    private LocationRangeBinding(
            ConstraintLayout view,
            ConstraintLayout constraintLayout,
            ImageView imageView,
            LocationRangeView locationRangeView,
            MapView mapView,
            ConstraintLayout constraintLayout2,
            TextView textView
    ) {
        this.rootLayout = view;
        this.bodyLayout = constraintLayout;
        this.imageView = imageView;
        this.rangeView = locationRangeView;
        this.mapView = mapView;
        this.contentLayout = constraintLayout2;
        this.textView = textView;
    }

    /**
     * viewId is set before every lookup, so the thrown message names the first child that was not
     * found. For instance, if map_view is missing, range_text is never searched.
     */
    public static LocationRangeBinding bind(View view) {
        int viewId = IdResources.body_layout;
        ConstraintLayout constraintLayout = ViewFinder.findChildViewById(view, viewId);
        if (constraintLayout != null) {
            viewId = IdResources.range_image;
            ImageView imageView = ViewFinder.findChildViewById(view, viewId);
            if (imageView != null) {
                viewId = IdResources.location_range_view;
                LocationRangeView locationRangeView = ViewFinder.findChildViewById(view, viewId);
                if (locationRangeView != null) {
                    viewId = IdResources.map_view;
                    MapView mapView = ViewFinder.findChildViewById(view, viewId);
                    if (mapView != null) {
                        // The root is cast here, after the map lookup but before the text lookup.
                        // A root of another type therefore fails with ClassCastException even when
                        // range_text is present.
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                        viewId = IdResources.range_text;
                        TextView textView = ViewFinder.findChildViewById(view, viewId);
                        if (textView != null) {
                            // constraintLayout2 is passed twice, once as the root and once as
                            // contentLayout.
                            return new LocationRangeBinding(
                                    constraintLayout2,
                                    constraintLayout,
                                    imageView,
                                    locationRangeView,
                                    mapView,
                                    constraintLayout2,
                                    textView
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(viewId)
                )
        );
    }

    public static LocationRangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LocationRangeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so the returned view is the layout root that bind expects.
        // attachToParent true requires a non-null parent.
        View view = inflater.inflate(
                LayoutIds.location_range,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
