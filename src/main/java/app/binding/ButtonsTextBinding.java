/*
 * Wraps the activity_mvvm_buttons_text layout. inflate creates the tree, and bind collects two
 * buttons and three text views from it into final fields, keeping the ConstraintLayout root for
 * getRootView. Lookups run in a fixed order and the first one that returns null ends bind with a
 * NullPointerException, so an instance exists only when all five views were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dradaria.care.R;
import app.data.ViewIds;
import viewbinding.ViewFinder;

public final class ButtonsTextBinding {
    private final ConstraintLayout rootView;

    public final Button submitButton;
    public final AppCompatButton cancelButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;

    private ButtonsTextBinding(
            ConstraintLayout rootView,
            Button submitButton,
            AppCompatButton cancelButton,
            TextView titleText,
            TextView subtitleText,
            TextView bodyText
    ) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
    }

    public static ButtonsTextBinding bind(View view) {
        // The two button ids come from ViewIds, while the three text ids come from R.id. The
        // failure message turns the current viewId into a name through getResourceName, so the
        // ViewIds values need to be resource ids as well.
        int viewId = ViewIds.btn_confirm;
        Button submitButton = (Button) ViewFinder.findChildViewById(view, viewId);
        if (submitButton != null) {
            viewId = ViewIds.btn_cancel;
            // cancelButton is cast to AppCompatButton while submitButton is a plain Button. The
            // views in the layout must be of those types, or the cast throws ClassCastException.
            AppCompatButton cancelButton = (AppCompatButton) ViewFinder.findChildViewById(view, viewId);
            if (cancelButton != null) {
                viewId = R.id.title_text;
                TextView titleText = (TextView) ViewFinder.findChildViewById(view, viewId);
                if (titleText != null) {
                    viewId = R.id.subtitle_text;
                    TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, viewId);
                    if (subtitleText != null) {
                        viewId = R.id.body_text;
                        TextView bodyText = (TextView) ViewFinder.findChildViewById(view, viewId);
                        if (bodyText != null) {
                            // The root is cast to ConstraintLayout only after all five lookups
                            // pass, so a root of another type shows up as ClassCastException
                            // rather than as the missing-view message.
                            return new ButtonsTextBinding(
                                    (ConstraintLayout) view,
                                    submitButton,
                                    cancelButton,
                                    titleText,
                                    subtitleText,
                                    bodyText
                            );
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup. With submit and cancel found but title_text missing,
        // viewId holds R.id.title_text here.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is left
     * detached for the caller to place.
     */
    public static ButtonsTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonsTextBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates detached and adds the root by hand when asked. A true attachToParent
        // requires a non-null parent, which addView is called on.
        View root = inflater.inflate(R.layout.activity_mvvm_buttons_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
