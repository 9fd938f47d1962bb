/*
 * Provides typed fields for the toolbar layout: a LinearLayout root holding an AppCompatButton, an
 * AppCompatImageButton and four TextViews. inflate, with or without a parent, builds the tree and
 * hands the root to bind. bind checks the six ids in field order and builds the holder only if
 * every lookup returns a view. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ToolbarBinding {
    private final LinearLayout rootView;

    public final AppCompatButton primaryButton;

    public final AppCompatImageButton menuButton;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    private ToolbarBinding(LinearLayout rootView,
            AppCompatButton primaryButton,
            AppCompatImageButton menuButton,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.menuButton = menuButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the caller receives a detached root from getRoot.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. bind needs the layout root, which is what inflate
        // returns when its last argument is false.
        View root = inflater.inflate(LayoutRes.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarBinding bind(View rootView) {
        // Stops at the first missing child view; its id is reported below.
        int id;
        missingId: {
            id = ResourceIds.toolbar_primary_button;
            AppCompatButton primaryButton = ViewFinder.findViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ResourceIds.toolbar_menu_button;
            AppCompatImageButton menuButton = ViewFinder.findViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = ResourceIds.toolbar_label_one;
            TextView labelOne = ViewFinder.findViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ResourceIds.toolbar_label_two;
            TextView labelTwo = ViewFinder.findViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ResourceIds.toolbar_label_three;
            TextView labelThree = ViewFinder.findViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = ResourceIds.toolbar_label_four;
            TextView labelFour = ViewFinder.findViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The LinearLayout cast of the root is
            // the last check, and a root of another type throws ClassCastException here.
            return new ToolbarBinding((LinearLayout) rootView, primaryButton, menuButton, labelOne,
                    labelTwo, labelThree, labelFour);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If, for example, toolbar_label_four is the absent view, the message is "Missing required
        // view with ID: " followed by that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
