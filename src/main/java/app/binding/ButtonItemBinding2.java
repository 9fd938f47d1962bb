/*
 * Gives typed access to the views of one list-item layout through public final fields, so callers
 * skip repeated lookups. Either inflate overload creates the layout and passes its root to bind,
 * or a caller hands an already inflated root straight to bind. bind looks up six required child
 * views in a fixed order and builds the holder only when all six are present. Otherwise it throws,
 * naming the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ButtonItemBinding2 {
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;
    /**
     * This is the same object as the View given to bind, cast to ConstraintLayout and returned by
     * getRoot. A root of any other type makes bind fail with ClassCastException.
     */
    private final ConstraintLayout rootView;

    private ButtonItemBinding2(ConstraintLayout rootView, ConstraintLayout contentLayout, TextView titleView, TextView subtitleView, Button actionButton, ImageView iconView, TextView valueView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.valueView = valueView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout parameters from a container and is
     * not attached anywhere. The caller must add it to a hierarchy itself.
     */
    public static ButtonItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach argument is always false, so the inflater only borrows parent for layout
        // parameters. Attaching, when asked, is done by the explicit addView below, which needs a
        // non-null parent or it throws NullPointerException.
        View view = inflater.inflate(LayoutRes.layout_button_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ButtonItemBinding2 bind(View view) {
        // i is reassigned before each lookup, so at the throw it still holds the id of the check
        // that failed. For example, if the content layout and title are found but the subtitle
        // lookup returns null, i is button_item_subtitle and the message names that id.
        int i = ResourceIds.button_item_content;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildView(view, i);
        if (contentLayout != null) {
            i = ResourceIds.title_text;
            TextView titleView = (TextView) ViewFinder.findChildView(view, i);
            if (titleView != null) {
                i = ResourceIds.button_item_subtitle;
                TextView subtitleView = (TextView) ViewFinder.findChildView(view, i);
                if (subtitleView != null) {
                    i = ResourceIds.button_item_action;
                    Button actionButton = (Button) ViewFinder.findChildView(view, i);
                    if (actionButton != null) {
                        i = ResourceIds.button_item_icon;
                        ImageView iconView = (ImageView) ViewFinder.findChildView(view, i);
                        if (iconView != null) {
                            i = ResourceIds.button_item_value;
                            TextView valueView = (TextView) ViewFinder.findChildView(view, i);
                            if (valueView != null) {
                                // Reached only when all six lookups are non-null. Each cast above
                                // throws ClassCastException if a view found under an id has a
                                // different type.
                                return new ButtonItemBinding2((ConstraintLayout) view, contentLayout, titleView, subtitleView, actionButton, iconView, valueView);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, and the remaining lookups are skipped. getResourceName
        // turns the int id held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
