/*
 * Binds the item_stats layout's LinearLayout, four text views and one image view to fields of a
 * ConstraintLayout-rooted holder. Only the three-argument inflate exists here, so callers always
 * supply the parent and attach flag. inflate builds the layout and hands the root to bind, which
 * resolves six ids in order and stops with a NullPointerException at the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ItemStatsBinding {
    private final ConstraintLayout rootView;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView timeView;
    public final LinearLayout contentLayout;
    public final TextView valueView;
    public final TextView statusView;

    /**
     * Parameter order matches bind's lookup order. Four consecutive TextView arguments mean a
     * transposed pair would compile and swap which text each field points at.
     */
    private ItemStatsBinding(ConstraintLayout rootView, LinearLayout contentLayout, TextView titleView, TextView timeView, TextView statusView, TextView valueView, ImageView imageView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.valueView = valueView;
        this.imageView = imageView;
    }

    /**
     * Checks stats_content_layout, title, time, status, value and image in that order, nesting
     * each check on the one before. The root is cast to ConstraintLayout only after all six are
     * found.
     */
    public static ItemStatsBinding bind(View view) {
        // id holds the last looked-up id so the error names the missing view
        int id = ResourceIds.stats_content_layout;
        LinearLayout contentLayout = (LinearLayout) ViewFinder.findViewById(view, id);
        if (contentLayout != null) {
            id = ResourceIds.stats_title;
            TextView titleView = (TextView) ViewFinder.findViewById(view, id);
            if (titleView != null) {
                id = ResourceIds.stats_time;
                TextView timeView = (TextView) ViewFinder.findViewById(view, id);
                if (timeView != null) {
                    id = ResourceIds.stats_status;
                    TextView statusView = (TextView) ViewFinder.findViewById(view, id);
                    if (statusView != null) {
                        id = ResourceIds.stats_value;
                        TextView valueView = (TextView) ViewFinder.findViewById(view, id);
                        if (valueView != null) {
                            id = ResourceIds.stats_image;
                            ImageView imageView = (ImageView) ViewFinder.findViewById(view, id);
                            if (imageView != null) {
                                return new ItemStatsBinding((ConstraintLayout) view, contentLayout, titleView, timeView, statusView, valueView, imageView);
                            }
                        }
                    }
                }
            }
        }
        // Example: with stats_value missing, the first four lookups pass and id ends as
        // stats_value. stats_image is never looked up, and the message names stats_value.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemStatsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot false keeps the inflated root as the value passed to bind. The parent is
        // still used to build the root's layout params.
        View root = inflater.inflate(LayoutRes.item_stats, viewGroup, false);
        // The manual attach takes the place of the inflater's own; viewGroup must be non-null on
        // this path.
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
