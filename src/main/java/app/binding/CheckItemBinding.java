/*
 * Binds an item layout with a ConstraintLayout root to eleven typed fields, ten of them child
 * views. The two inflate overloads create the layout and pass its root to bind, and bind checks
 * ten required children in a fixed order before building the holder. The first lookup that returns
 * null stops the sequence. It leads to a NullPointerException naming that view's id, so a partial
 * binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class CheckItemBinding {
    public final Button actionButton;
    public final ImageView badgeView;
    public final CheckBox checkBox;
    public final TextView durationView;
    public final ImageView iconView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final ImageView thumbView;
    /**
     * The root view given to bind, cast to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView timeView;
    public final TextView titleView;

    private CheckItemBinding(ConstraintLayout rootView, ImageView iconView, Button actionButton, CheckBox checkBox, TextView titleView, TextView subtitleView, ImageView thumbView, TextView timeView, TextView durationView, ImageView badgeView, TextView statusView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.thumbView = thumbView;
        this.timeView = timeView;
        this.durationView = durationView;
        this.badgeView = badgeView;
        this.statusView = statusView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent and no attaching, so the root gets no parent layout parameters and stays
     * detached.
     */
    public static CheckItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and parent only supplies layout parameters.
        // When attachToParent is true, the explicit addView attaches the root and needs a non-null
        // parent, otherwise it throws NullPointerException.
        View view = inflater.inflate(LayoutRes.layout_check_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CheckItemBinding bind(View view) {
        // Before each lookup i is set to the id about to be checked, so the throw reports the
        // first missing view. For example, a layout whose checkbox is present but whose title is
        // absent ends with i equal to check_item_title.
        int i = ResourceIds.check_item_icon;
        ImageView iconView = (ImageView) ViewFinder.findChildView(view, i);
        if (iconView != null) {
            i = ResourceIds.check_item_action;
            Button actionButton = (Button) ViewFinder.findChildView(view, i);
            if (actionButton != null) {
                // The view under this id is cast to CheckBox. Any other widget type there makes
                // bind throw ClassCastException instead of the missing-view exception.
                i = ResourceIds.check_item_check_box;
                CheckBox checkBox = (CheckBox) ViewFinder.findChildView(view, i);
                if (checkBox != null) {
                    i = ResourceIds.check_item_title;
                    TextView titleView = (TextView) ViewFinder.findChildView(view, i);
                    if (titleView != null) {
                        i = ResourceIds.check_item_subtitle;
                        TextView subtitleView = (TextView) ViewFinder.findChildView(view, i);
                        if (subtitleView != null) {
                            i = ResourceIds.check_item_thumb;
                            ImageView thumbView = (ImageView) ViewFinder.findChildView(view, i);
                            if (thumbView != null) {
                                i = ResourceIds.check_item_time;
                                TextView timeView = (TextView) ViewFinder.findChildView(view, i);
                                if (timeView != null) {
                                    i = ResourceIds.check_item_duration;
                                    TextView durationView = (TextView) ViewFinder.findChildView(view, i);
                                    if (durationView != null) {
                                        i = ResourceIds.check_item_badge;
                                        ImageView badgeView = (ImageView) ViewFinder.findChildView(view, i);
                                        if (badgeView != null) {
                                            i = ResourceIds.check_item_status;
                                            TextView statusView = (TextView) ViewFinder.findChildView(view, i);
                                            if (statusView != null) {
                                                // Reached only when all ten lookups are non-null.
                                                // The arguments match the constructor's parameter
                                                // order, which differs from the field declaration
                                                // order.
                                                return new CheckItemBinding((ConstraintLayout) view, iconView, actionButton, checkBox, titleView, subtitleView, thumbView, timeView, durationView, badgeView, statusView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The single exit for any missing view. It uses getResourceName on the id left in i to
        // build the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
