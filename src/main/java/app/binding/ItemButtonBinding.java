/*
 * Holds typed references to the two buttons and three text views of the item_button layout. Either
 * inflate overload builds the layout and passes its root to bind. bind resolves five ids in order
 * and fails fast with a NullPointerException naming the first one that is absent. The resulting
 * object keeps the root privately and returns it through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ItemButtonBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView footerView;

    private ItemButtonBinding(ConstraintLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, TextView titleView, TextView messageView, TextView footerView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.footerView = footerView;
    }

    /**
     * Lookups run in the order firstButton, secondButton, title, message, footer. One null ends
     * the chain, so a layout lacking both buttons reports only first_button.
     */
    public static ItemButtonBinding bind(View view) {
        // id holds the last looked-up id so the error names the missing view
        int id = ResourceIds.first_button;
        AppCompatButton firstButton = (AppCompatButton) ViewFinder.findViewById(view, id);
        if (firstButton != null) {
            id = ResourceIds.second_button;
            AppCompatButton secondButton = (AppCompatButton) ViewFinder.findViewById(view, id);
            if (secondButton != null) {
                id = ResourceIds.button_dialog_title;
                TextView titleView = (TextView) ViewFinder.findViewById(view, id);
                if (titleView != null) {
                    id = ResourceIds.button_dialog_message;
                    TextView messageView = (TextView) ViewFinder.findViewById(view, id);
                    if (messageView != null) {
                        id = ResourceIds.button_dialog_footer;
                        TextView footerView = (TextView) ViewFinder.findViewById(view, id);
                        if (footerView != null) {
                            return new ItemButtonBinding((ConstraintLayout) view, firstButton, secondButton, titleView, messageView, footerView);
                        }
                    }
                }
            }
        }
        // If the id has no resource name, getResourceName throws Resources.NotFoundException
        // before this NullPointerException is built.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, the root gets no parent-derived layout params and is not attached anywhere,
     * so the caller must add getRoot() itself.
     */
    public static ItemButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemButtonBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Passes false here and adds the view afterward, so bind receives the inflated root rather
        // than the parent. attachToRoot true requires a non-null viewGroup, because addView is
        // called on it directly.
        View root = inflater.inflate(LayoutRes.item_button, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
