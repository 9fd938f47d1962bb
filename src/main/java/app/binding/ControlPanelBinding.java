/*
 * Resolves a control-panel layout into seventeen required child views plus its ConstraintLayout
 * root, and exposes them as final fields. inflate and inflateWithParent inflate
 * LayoutRes.controlPanel and pass its root to bind, which looks up each child in a fixed order and
 * builds the instance only when none is missing. The ids bind searches for are the ap_ constants
 * of ResourceIds, the same set ActionPanelBinding uses. ap_actionButton fills primaryButton,
 * ap_leftPanel fills topPanel and ap_rightPanel fills bottomPanel, so the inflated layout must
 * carry views with those ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import app.res3.LayoutRes;
import app.res3.ResourceIds;

public final class ControlPanelBinding {
    /**
     * Private root, handed out by getRoot; it is the exact View given to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton primaryButton;

    public final ConstraintLayout topPanel;

    public final ConstraintLayout bottomPanel;

    public final ImageView iconImage1;

    public final ImageView iconImage2;

    public final ImageView iconImage3;

    public final ImageView iconImage4;

    public final ImageView iconImage5;

    public final ImageView iconImage6;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public final TextView label6;

    public final TextView label7;

    public final TextView label8;

    /**
     * Reached only from bind after every child has passed its null check; the fields are final, so
     * the references are fixed for the life of the object.
     */
    private ControlPanelBinding(
            ConstraintLayout rootView,
            AppCompatButton primaryButton,
            ConstraintLayout topPanel,
            ConstraintLayout bottomPanel,
            ImageView iconImage1,
            ImageView iconImage2,
            ImageView iconImage3,
            ImageView iconImage4,
            ImageView iconImage5,
            ImageView iconImage6,
            TextView label1,
            TextView label2,
            TextView label3,
            TextView label4,
            TextView label5,
            TextView label6,
            TextView label7,
            TextView label8) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.iconImage5 = iconImage5;
        this.iconImage6 = iconImage6;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
    }

    /**
     * Lookups run in the order button, the two panels, icons 1 to 6, then labels 1 to 8. The first
     * null result throws NullPointerException whose message holds that id's resource name, so
     * later ids are never checked. v is cast to ConstraintLayout only at the end, so a root of
     * another type throws ClassCastException after every child has been found.
     */
    public static ControlPanelBinding bind(View v) {
        // _viewId is overwritten per step so the error message always reports the id of the lookup
        // that failed. Resolving a name for an id unknown to v's resources throws
        // Resources.NotFoundException instead.
        int _viewId = ResourceIds.ap_actionButton;
        // The lookup is generic, so its result is cast to AppCompatButton on assignment; a view
        // with this id of another class throws ClassCastException here.
        AppCompatButton primaryButton = ViewFinder.findChildViewById(v, _viewId);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_leftPanel;
        ConstraintLayout topPanel = ViewFinder.findChildViewById(v, _viewId);
        if (topPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_rightPanel;
        ConstraintLayout bottomPanel = ViewFinder.findChildViewById(v, _viewId);
        if (bottomPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_iconImage1;
        ImageView iconImage1 = ViewFinder.findChildViewById(v, _viewId);
        if (iconImage1 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_iconImage2;
        ImageView iconImage2 = ViewFinder.findChildViewById(v, _viewId);
        if (iconImage2 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_iconImage3;
        ImageView iconImage3 = ViewFinder.findChildViewById(v, _viewId);
        if (iconImage3 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_iconImage4;
        ImageView iconImage4 = ViewFinder.findChildViewById(v, _viewId);
        if (iconImage4 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_iconImage5;
        ImageView iconImage5 = ViewFinder.findChildViewById(v, _viewId);
        if (iconImage5 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_iconImage6;
        ImageView iconImage6 = ViewFinder.findChildViewById(v, _viewId);
        if (iconImage6 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_label1;
        TextView label1 = ViewFinder.findChildViewById(v, _viewId);
        if (label1 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_label2;
        TextView label2 = ViewFinder.findChildViewById(v, _viewId);
        if (label2 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_label3;
        TextView label3 = ViewFinder.findChildViewById(v, _viewId);
        if (label3 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_label4;
        TextView label4 = ViewFinder.findChildViewById(v, _viewId);
        if (label4 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_label5;
        TextView label5 = ViewFinder.findChildViewById(v, _viewId);
        if (label5 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_label6;
        TextView label6 = ViewFinder.findChildViewById(v, _viewId);
        if (label6 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_label7;
        TextView label7 = ViewFinder.findChildViewById(v, _viewId);
        if (label7 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_label8;
        TextView label8 = ViewFinder.findChildViewById(v, _viewId);
        if (label8 == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        // The argument order must match the constructor: runs of same-typed views (six ImageViews,
        // eight TextViews) would still compile if reordered, yet bind the wrong widgets.
        return new ControlPanelBinding((ConstraintLayout) v, primaryButton, topPanel, bottomPanel, iconImage1, iconImage2, iconImage3, iconImage4, iconImage5, iconImage6, label1, label2, label3, label4, label5, label6, label7, label8);
    }

    /**
     * Passes a null parent and no attach, so the layout root's layout_ attributes have no
     * container to build LayoutParams from.
     */
    public static ControlPanelBinding inflate(LayoutInflater infl) {
        return inflateWithParent(infl, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call, so parent contributes only LayoutParams
     * and inflate returns the panel root instead of parent. Attaching is done afterwards by
     * addView, which requires a non-null parent whenever attachToParent is true.
     */
    public static ControlPanelBinding inflateWithParent(LayoutInflater infl, ViewGroup parent, boolean attachToParent) {
        View _view = infl.inflate(LayoutRes.controlPanel, parent, false);
        if (attachToParent) {
            parent.addView(_view);
        }
        return bind(_view);
    }

    /**
     * Returns the root passed to bind, typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
