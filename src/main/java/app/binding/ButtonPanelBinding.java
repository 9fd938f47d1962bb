/*
 * Holds typed references to the seventeen child views of a panel layout whose root is a
 * LinearLayout. inflate creates that layout and delegates to bind, or a caller binds an existing
 * root directly. bind walks a fixed sequence of lookups, each guarded by a null check, and builds
 * the holder only after all sixteen children are found. The ids come from two classes: ViewIds
 * supplies five of them and ResourceIds the other eleven. Whichever lookup first returns null
 * decides the exception message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import app.data.ViewIds;
import viewbinding.ViewFinder;

/**
 * All view fields are final and set once by the private constructor, so a binding always points at
 * the views of the single root it was built from.
 */
public final class ButtonPanelBinding {
    /**
     * Bound from ViewIds.btn_logout, not from a ResourceIds constant. The three panels declared
     * next likewise use ViewIds ids, while fourthPanel uses ResourceIds.
     */
    public final AppCompatButton actionButton;
    public final ConstraintLayout firstPanel;
    public final ConstraintLayout fourthPanel;
    public final ConstraintLayout secondPanel;
    public final ConstraintLayout thirdPanel;
    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelSix;
    public final TextView labelThree;
    public final TextView labelTwo;
    /**
     * The view passed to bind, cast to LinearLayout. Unlike most roots in this package it is not a
     * ConstraintLayout, so a layout swapped to another root type would make bind throw
     * ClassCastException.
     */
    private final LinearLayout rootView;
    public final ImageView thumbOne;
    public final ImageView thumbTwo;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    /**
     * Bound from ViewIds.iv_push_switch and held as an AppCompatImageButton. The view found there
     * must be that type or a subclass for the cast in bind to succeed.
     */
    public final AppCompatImageButton menuButton;

    /**
     * Parameter order follows the lookup order in bind rather than the field declaration order
     * above. A new view must be added at matching positions in both the call in bind and this
     * signature.
     */
    private ButtonPanelBinding(LinearLayout rootView, AppCompatButton actionButton, ConstraintLayout firstPanel, ConstraintLayout secondPanel, ConstraintLayout thirdPanel, ConstraintLayout fourthPanel, ImageView iconOne, ImageView iconTwo, AppCompatImageButton menuButton, ImageView thumbOne, ImageView thumbTwo, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.menuButton = menuButton;
        this.thumbOne = thumbOne;
        this.thumbTwo = thumbTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with a null parent and no attaching. The returned root has no layout
     * parameters from a container until someone adds it to one.
     */
    public static ButtonPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so parent serves only as the source of layout
        // parameters. The addView call then performs the attach when requested, and it requires
        // parent to be non-null in that case.
        View view = inflater.inflate(LayoutRes.layout_button_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ButtonPanelBinding bind(View view) {
        // Lookups run in a fixed order and i is updated before each, so the id in i at the throw
        // is the one whose lookup returned null. For example, if everything through iconOne is
        // found but iconTwo is null, i equals ResourceIds.button_panel_icon_two.
        int i = ViewIds.btn_logout;
        AppCompatButton actionButton = (AppCompatButton) ViewFinder.findChildView(view, i);
        if (actionButton != null) {
            i = ViewIds.layout_modify_account;
            ConstraintLayout firstPanel = (ConstraintLayout) ViewFinder.findChildView(view, i);
            if (firstPanel != null) {
                i = ViewIds.layout_destroy_account;
                ConstraintLayout secondPanel = (ConstraintLayout) ViewFinder.findChildView(view, i);
                if (secondPanel != null) {
                    i = ViewIds.layout_version;
                    ConstraintLayout thirdPanel = (ConstraintLayout) ViewFinder.findChildView(view, i);
                    if (thirdPanel != null) {
                        // From here on the ids come from ResourceIds, except menuButton, which
                        // switches back to ViewIds.
                        i = ResourceIds.button_panel_fourth;
                        ConstraintLayout fourthPanel = (ConstraintLayout) ViewFinder.findChildView(view, i);
                        if (fourthPanel != null) {
                            i = ResourceIds.button_panel_icon_one;
                            ImageView iconOne = (ImageView) ViewFinder.findChildView(view, i);
                            if (iconOne != null) {
                                i = ResourceIds.button_panel_icon_two;
                                ImageView iconTwo = (ImageView) ViewFinder.findChildView(view, i);
                                if (iconTwo != null) {
                                    // This lookup is cast to AppCompatImageButton, while its
                                    // neighbours are ImageView. A plain ImageView under this id
                                    // would make bind throw ClassCastException.
                                    i = ViewIds.iv_push_switch;
                                    AppCompatImageButton menuButton = (AppCompatImageButton) ViewFinder.findChildView(view, i);
                                    if (menuButton != null) {
                                        i = ResourceIds.button_panel_thumb_one;
                                        ImageView thumbOne = (ImageView) ViewFinder.findChildView(view, i);
                                        if (thumbOne != null) {
                                            i = ResourceIds.button_panel_thumb_two;
                                            ImageView thumbTwo = (ImageView) ViewFinder.findChildView(view, i);
                                            if (thumbTwo != null) {
                                                i = ResourceIds.button_panel_label_one;
                                                TextView labelOne = (TextView) ViewFinder.findChildView(view, i);
                                                if (labelOne != null) {
                                                    i = ResourceIds.button_panel_label_two;
                                                    TextView labelTwo = (TextView) ViewFinder.findChildView(view, i);
                                                    if (labelTwo != null) {
                                                        i = ResourceIds.button_panel_label_three;
                                                        TextView labelThree = (TextView) ViewFinder.findChildView(view, i);
                                                        if (labelThree != null) {
                                                            i = ResourceIds.button_panel_label_four;
                                                            TextView labelFour = (TextView) ViewFinder.findChildView(view, i);
                                                            if (labelFour != null) {
                                                                i = ResourceIds.button_panel_label_five;
                                                                TextView labelFive = (TextView) ViewFinder.findChildView(view, i);
                                                                if (labelFive != null) {
                                                                    i = ResourceIds.button_panel_label_six;
                                                                    TextView labelSix = (TextView) ViewFinder.findChildView(view, i);
                                                                    if (labelSix != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        // The arguments follow the constructor's parameter
                                                                        // order, not the field declaration order.
                                                                        return new ButtonPanelBinding((LinearLayout) view, actionButton, firstPanel, secondPanel, thirdPanel, fourthPanel, iconOne, iconTwo, menuButton, thumbOne, thumbTwo, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix);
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
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to this single throw. getResourceName converts the
        // failing id into its name so the message identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
