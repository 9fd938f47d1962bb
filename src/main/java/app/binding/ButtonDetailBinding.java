/*
 * Wraps the button_detail layout by looking up one Button and five TextViews by resource id under
 * a given root view and keeping them in final fields. It fails on the first id it cannot find. The
 * two inflate methods build the view tree from LayoutRes.button_detail, optionally add it to a
 * parent, and hand it to bind, so every path to an instance passes bind's checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ButtonDetailBinding {
    /**
     * Root of the bound tree, cast from the view passed to bind and returned by getRoot.
     */
    private final ConstraintLayout root;
    public final Button actionButton;
    public final TextView nameView;
    public final TextView detailView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView amountView;

    private ButtonDetailBinding(ConstraintLayout root, Button actionButton, TextView nameView,
                                TextView detailView, TextView dateView, TextView statusView,
                                TextView amountView) {
        this.root = root;
        this.actionButton = actionButton;
        this.nameView = nameView;
        this.detailView = detailView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.amountView = amountView;
    }

    /**
     * Looks up the six children in a fixed order (action, name, detail, date, status, amount) and
     * builds the binding only when all six are non-null. Each cast throws ClassCastException if
     * the view found for an id is of another class.
     */
    public static ButtonDetailBinding bind(View view) {
        // viewId is updated before each lookup, so when a lookup returns null it still holds the
        // id that failed. For example, if the name view is missing, the throw reports
        // button_detail_name and the four later ids are never queried.
        int viewId = ResourceIds.button_detail_action;
        Button actionButton = (Button) ViewFinder.findChildViewById(view, viewId);
        if (actionButton != null) {
            viewId = ResourceIds.button_detail_name;
            TextView nameView = (TextView) ViewFinder.findChildViewById(view, viewId);
            if (nameView != null) {
                viewId = ResourceIds.button_detail_detail;
                TextView detailView = (TextView) ViewFinder.findChildViewById(view, viewId);
                if (detailView != null) {
                    viewId = ResourceIds.button_detail_date;
                    TextView dateView = (TextView) ViewFinder.findChildViewById(view, viewId);
                    if (dateView != null) {
                        viewId = ResourceIds.button_detail_status;
                        TextView statusView = (TextView) ViewFinder.findChildViewById(view, viewId);
                        if (statusView != null) {
                            viewId = ResourceIds.button_detail_amount;
                            TextView amountView = (TextView) ViewFinder.findChildViewById(view, viewId);
                            if (amountView != null) {
                                // The root cast to ConstraintLayout runs only after all six
                                // children have been found.
                                return new ButtonDetailBinding((ConstraintLayout) view, actionButton, nameView,
                                        detailView, dateView, statusView, amountView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    public static ButtonDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    public static ButtonDetailBinding inflateAttached(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false returns the layout's own root, and addView
        // attaches it only when asked; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View view = layoutInflater.inflate(LayoutRes.button_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
