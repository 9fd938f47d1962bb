/*
 * Binding for draw_region: a FrameLayout root with four required children, the map touch
 * container, the map view, a back image and an action button. inflate feeds bind, and bind fails
 * on the first view it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import cn.dradaria.care.R;
import com.dorrelix.location.function.security_guard.MapTouchViewContainer;
import com.google.android.gms.maps.MapView;

/**
 * View references of layout draw_region; bind fails for a missing view, naming its id.
 */
public final class DrawRegionBinding {
    private final FrameLayout rootView;
    public final MapTouchViewContainer mapTouchContainer;
    public final MapView mapView;
    public final ImageView backButton;
    public final Button actionButton;

    private DrawRegionBinding(View rootView) {
        // The root cast comes first, so a root that is not a FrameLayout throws ClassCastException
        // before any lookup.
        this.rootView = (FrameLayout) rootView;
        // Lookups follow field order, so if both map views are missing only "map_touch_container"
        // is reported.
        mapTouchContainer = find(rootView, R.id.map_touch_container, "map_touch_container");
        mapView = find(rootView, R.id.map_view, "map_view");
        backButton = find(rootView, R.id.back_button, "back_button");
        actionButton = find(rootView, R.id.action_button, "action_button");
    }

    /**
     * The generic return is cast at the caller's field. A view of the wrong type, say a
     * non-MapView under map_view, throws ClassCastException there.
     */
    private static <T extends View> T find(View root, int id, String name) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static DrawRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DrawRegionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.draw_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DrawRegionBinding bind(View rootView) {
        return new DrawRegionBinding(rootView);
    }
}
