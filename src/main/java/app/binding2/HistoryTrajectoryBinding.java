/*
 * Binds the history trajectory layout, a ConstraintLayout root holding a back button, a card, a
 * HistoryTrajectoryProgressBar, a MapTouchViewContainer, a MapView and three text views. inflate
 * builds the tree from LayoutIds.history_trajectory and passes it to bind, which fetches all eight
 * children by id in a set order and throws as soon as one is missing. Callers then use the public
 * final fields. No method here calls into the MapView, so its lifecycle stays with whoever owns
 * the screen.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import com.dorrelix.location.function.location.HistoryTrajectoryProgressBar;
import com.dorrelix.location.function.security_guard.MapTouchViewContainer;
import com.google.android.gms.maps.MapView;

import res.IdResources;
import app.data.LayoutIds;

public final class HistoryTrajectoryBinding {
    /**
     * Root view given to bind, reached through getRoot.
     */
    private final ConstraintLayout rootLayout;
    public final AppCompatImageButton backButton;
    public final CardView cardView;
    public final HistoryTrajectoryProgressBar progressBar;
    /**
     * Found under map_touch_container and looked up before map_view. map_view is also the id
     * LocationRangeBinding uses for its map.
     */
    public final MapTouchViewContainer mapContainer;
    public final MapView mapView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    private HistoryTrajectoryBinding(
            ConstraintLayout view,
            AppCompatImageButton appCompatImageButton,
            CardView cardView,
            HistoryTrajectoryProgressBar progressBar,
            MapTouchViewContainer mapTouchViewContainer,
            MapView mapView,
            TextView textView,
            TextView textView2,
            TextView textView3
    ) {
        this.rootLayout = view;
        this.backButton = appCompatImageButton;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.mapContainer = mapTouchViewContainer;
        this.mapView = mapView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    /**
     * The eight lookups run in the order the fields are declared, and viewId is set before each so
     * the thrown message names the first missing one. For example, if trajectory_progress_bar
     * returns null, the message names it and the container, map and texts are never searched.
     */
    public static HistoryTrajectoryBinding bind(View view) {
        int viewId = IdResources.back_button;
        AppCompatImageButton appCompatImageButton = ViewFinder.findChildViewById(view, viewId);
        if (appCompatImageButton != null) {
            viewId = IdResources.trajectory_card;
            CardView cardView = ViewFinder.findChildViewById(view, viewId);
            if (cardView != null) {
                viewId = IdResources.trajectory_progress_bar;
                HistoryTrajectoryProgressBar progressBar = ViewFinder.findChildViewById(view, viewId);
                if (progressBar != null) {
                    viewId = IdResources.map_touch_container;
                    MapTouchViewContainer mapTouchViewContainer = ViewFinder.findChildViewById(view, viewId);
                    if (mapTouchViewContainer != null) {
                        viewId = IdResources.map_view;
                        MapView mapView = ViewFinder.findChildViewById(view, viewId);
                        if (mapView != null) {
                            viewId = IdResources.trajectory_first_text;
                            TextView textView = ViewFinder.findChildViewById(view, viewId);
                            if (textView != null) {
                                viewId = IdResources.trajectory_second_text;
                                TextView textView2 = ViewFinder.findChildViewById(view, viewId);
                                if (textView2 != null) {
                                    viewId = IdResources.trajectory_third_text;
                                    TextView textView3 = ViewFinder.findChildViewById(view, viewId);
                                    if (textView3 != null) {
                                        // The texts are passed in first, second, third order,
                                        // matching trajectory_first_text, trajectory_second_text
                                        // and trajectory_third_text. The root cast throws
                                        // ClassCastException if the view is not a
                                        // ConstraintLayout.
                                        return new HistoryTrajectoryBinding(
                                                (ConstraintLayout) view,
                                                appCompatImageButton,
                                                cardView,
                                                progressBar,
                                                mapTouchViewContainer,
                                                mapView,
                                                textView,
                                                textView2,
                                                textView3
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into a
        // readable resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(viewId)
                )
        );
    }

    /**
     * No parent is given, so the inflated root gets no layout params from a container and is left
     * detached.
     */
    public static HistoryTrajectoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HistoryTrajectoryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The view is always inflated unattached. With attachToParent true it is added by addView
        // before bind runs, which requires parent to be non-null.
        View view = inflater.inflate(
                LayoutIds.history_trajectory,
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
