/*
 * Turns the detail-panel layout, rooted in a LinearLayout, into a holder of eleven required
 * children: three ConstraintLayout panels, three ImageViews and five TextViews. inflate calls
 * inflateWithParent with no parent, and inflateWithParent inflates LayoutRes.detailPanel and
 * passes the root to bind. bind checks the children one at a time in a fixed order and builds the
 * instance through the private constructor once all are present. No other state is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import app.res3.LayoutRes;
import app.res3.ResourceIds;

public final class DetailPanelBinding {
    /**
     * Private root, identical to the View given to bind and returned by getRoot.
     */
    private final LinearLayout rootView;

    public final ConstraintLayout firstPanel;

    public final ConstraintLayout secondPanel;

    public final ConstraintLayout thirdPanel;

    public final ImageView iconImage1;

    public final ImageView iconImage2;

    public final ImageView iconImage3;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    /**
     * Only bind calls this, after confirming every argument is non-null.
     */
    private DetailPanelBinding(
            LinearLayout rootView,
            ConstraintLayout firstPanel,
            ConstraintLayout secondPanel,
            ConstraintLayout thirdPanel,
            ImageView iconImage1,
            ImageView iconImage2,
            ImageView iconImage3,
            TextView label1,
            TextView label2,
            TextView label3,
            TextView label4,
            TextView label5) {
        this.rootView = rootView;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }

    /**
     * Searches under v for first, second and third panels, then icons 1 to 3, then labels 1 to 5.
     * If, for example, dp_second is absent, the NullPointerException names dp_second's resource,
     * and the icons and labels are never looked up. v is cast to LinearLayout only after all
     * eleven lookups succeed.
     */
    public static DetailPanelBinding bind(View v) {
        // _viewId is reused per lookup so the following throw formats the id just searched;
        // getResourceName throws Resources.NotFoundException if v's resources lack that id.
        int _viewId = ResourceIds.dp_first;
        // The generic result is cast to ConstraintLayout on assignment, so a view of another class
        // with this id throws ClassCastException here.
        ConstraintLayout firstPanel = ViewFinder.findChildViewById(v, _viewId);
        if (firstPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.dp_second;
        ConstraintLayout secondPanel = ViewFinder.findChildViewById(v, _viewId);
        if (secondPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.dp_third;
        ConstraintLayout thirdPanel = ViewFinder.findChildViewById(v, _viewId);
        if (thirdPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.dp_icon1;
        ImageView iconImage1 = ViewFinder.findChildViewById(v, _viewId);
        if (iconImage1 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.dp_icon2;
        ImageView iconImage2 = ViewFinder.findChildViewById(v, _viewId);
        if (iconImage2 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.dp_icon3;
        ImageView iconImage3 = ViewFinder.findChildViewById(v, _viewId);
        if (iconImage3 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.dp_label1;
        TextView label1 = ViewFinder.findChildViewById(v, _viewId);
        if (label1 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.dp_label2;
        TextView label2 = ViewFinder.findChildViewById(v, _viewId);
        if (label2 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.dp_label3;
        TextView label3 = ViewFinder.findChildViewById(v, _viewId);
        if (label3 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.dp_label4;
        TextView label4 = ViewFinder.findChildViewById(v, _viewId);
        if (label4 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.dp_label5;
        TextView label5 = ViewFinder.findChildViewById(v, _viewId);
        if (label5 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        // The order must match the constructor's parameters, since each group of same-typed views
        // would compile in any order but bind the wrong widgets.
        return new DetailPanelBinding((LinearLayout) v, firstPanel, secondPanel, thirdPanel, iconImage1, iconImage2, iconImage3, label1, label2, label3, label4, label5);
    }

    public static DetailPanelBinding inflate(LayoutInflater infl) {
        return inflateWithParent(infl, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the panel root that bind expects;
     * parent only supplies LayoutParams. With attachToParent true the view is added afterwards,
     * which needs a non-null parent.
     */
    public static DetailPanelBinding inflateWithParent(LayoutInflater infl, ViewGroup parent, boolean attachToParent) {
        View _view = infl.inflate(LayoutRes.detailPanel, parent, false);
        if (attachToParent) {
            parent.addView(_view);
        }
        return bind(_view);
    }

    /**
     * Returns the view bind received, as a LinearLayout.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
