/*
 * Inflates or wraps the action-panel layout and resolves its seventeen required child views into
 * final public fields, so callers reach each widget without repeated lookups. inflate delegates to
 * inflateWithParent, which inflates LayoutRes.actionPanel and hands the resulting root to bind.
 * bind looks up each child by its ResourceIds constant in a fixed order, throws on the first one
 * it cannot find, and only then builds the instance through the private constructor. The instance
 * holds nothing but these view references, and none of them changes after construction.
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

public final class ActionPanelBinding {
    /**
     * Private root reference exposed through getRoot; it is the same View object that was passed
     * to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final AppCompatButton actionButton;

    public final ConstraintLayout leftPanel;

    public final ConstraintLayout rightPanel;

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
     * Private so instances come only from bind, which has already rejected null for every child;
     * the constructor stores its arguments without checking them.
     */
    private ActionPanelBinding(
            ConstraintLayout rootView,
            AppCompatButton actionButton,
            ConstraintLayout leftPanel,
            ConstraintLayout rightPanel,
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
        this.actionButton = actionButton;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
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
     * v must be the root of an action-panel tree, because each required child is searched for
     * under v. A null result ends the call with a NullPointerException carrying that id's resource
     * name, so the message names the first missing id in the order below. The cast of v to
     * ConstraintLayout comes last, so a root of another type fails with ClassCastException only
     * after all seventeen lookups have succeeded.
     */
    public static ActionPanelBinding bind(View v) {
        // _viewId is reassigned before each lookup so that the throw after it formats the id just
        // searched. getResourceName throws Resources.NotFoundException instead if v's resources do
        // not know the id.
        int _viewId = ResourceIds.ap_actionButton;
        // The generic lookup result is assigned straight to the declared widget type, so a view
        // with this id but of an unrelated class fails with ClassCastException on this line rather
        // than later at use.
        AppCompatButton actionButton = ViewFinder.findChildViewById(v, _viewId);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_leftPanel;
        ConstraintLayout leftPanel = ViewFinder.findChildViewById(v, _viewId);
        if (leftPanel == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        _viewId = ResourceIds.ap_rightPanel;
        ConstraintLayout rightPanel = ViewFinder.findChildViewById(v, _viewId);
        if (rightPanel == null) {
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
        // Every local is non-null here. Arguments must follow the constructor's parameter order:
        // six ImageViews and eight TextViews sit side by side, and swapping two of them would
        // still compile.
        return new ActionPanelBinding((ConstraintLayout) v, actionButton, leftPanel, rightPanel, iconImage1, iconImage2, iconImage3, iconImage4, iconImage5, iconImage6, label1, label2, label3, label4, label5, label6, label7, label8);
    }

    /**
     * Has no parent, so the layout's root gets no LayoutParams built from a container and is not
     * attached anywhere.
     */
    public static ActionPanelBinding inflate(LayoutInflater infl) {
        return inflateWithParent(infl, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching is requested, so parent only supplies
     * LayoutParams for the layout root. The view is then added explicitly, which keeps the
     * returned object the layout root that bind needs rather than the parent. When attachToParent
     * is true, parent must be non-null or addView throws NullPointerException.
     */
    public static ActionPanelBinding inflateWithParent(LayoutInflater infl, ViewGroup parent, boolean attachToParent) {
        View _view = infl.inflate(LayoutRes.actionPanel, parent, false);
        if (attachToParent) {
            parent.addView(_view);
        }
        return bind(_view);
    }

    /**
     * Returns the view bind received, typed as the layout's root class.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
