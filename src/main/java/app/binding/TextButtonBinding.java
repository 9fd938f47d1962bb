/*
 * Binds a ConstraintLayout holding title, subtitle and detail texts and an action Button. inflate
 * builds the tree from the layout resource and passes it to bind, which looks up the four children
 * in that order. bind throws naming the first one missing, and otherwise returns the holder.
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

public final class TextButtonBinding {
    private final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final Button actionButton;

    private TextButtonBinding(ConstraintLayout root, TextView titleText, TextView subtitleText, TextView detailText, Button actionButton) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionButton = actionButton;
    }

    public static TextButtonBinding bind(View root) {
        // With this order, a layout missing both the detail text and the button reports only the
        // detail text's ID, since the chain exits before the button is searched.
        int id = ResourceIds.text_button_title_text;
        TextView titleText = (TextView) ViewFinder.find(root, id);
        if (titleText != null) {
            id = ResourceIds.text_button_subtitle_text;
            TextView subtitleText = (TextView) ViewFinder.find(root, id);
            if (subtitleText != null) {
                id = ResourceIds.text_button_detail_text;
                TextView detailText = (TextView) ViewFinder.find(root, id);
                if (detailText != null) {
                    id = ResourceIds.text_button_action_button;
                    Button actionButton = (Button) ViewFinder.find(root, id);
                    if (actionButton != null) {
                        // Three TextView arguments sit side by side here, so their order must
                        // match the constructor's or the fields get the wrong views without a
                        // compile error.
                        return new TextButtonBinding((ConstraintLayout) root, titleText, subtitleText, detailText, actionButton);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TextButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.text_button, parent, false);
        // With a null parent and attachToParent true, this call throws NullPointerException before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
