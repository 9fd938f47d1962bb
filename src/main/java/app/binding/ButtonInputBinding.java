/*
 * Gives typed access to the two children of the activity_mvvm_button_input layout. inflate builds
 * the tree and hands its root to bind, which fetches the action button and the input text by id
 * and wraps them, with the root, in a new instance. A missing child makes creation throw, so an
 * instance never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class ButtonInputBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton actionButton;
    public final EditText inputText;

    private ButtonInputBinding(
            ConstraintLayout rootView,
            AppCompatButton actionButton,
            EditText inputText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.inputText = inputText;
    }

    /**
     * viewId is set before each lookup and left alone when the lookup succeeds, so the throw below
     * names the id that failed. For example, if action_button is found but input_text is not,
     * viewId is R.id.input_text when the message is built.
     */
    public static ButtonInputBinding bind(View view) {
        int viewId = R.id.action_button;
        AppCompatButton actionButton = (AppCompatButton) ViewFinder.findChildViewById(view, viewId);
        if (actionButton != null) {
            viewId = R.id.input_text;
            EditText inputText = (EditText) ViewFinder.findChildViewById(view, viewId);
            if (inputText != null) {
                return new ButtonInputBinding((ConstraintLayout) view, actionButton, inputText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    public static ButtonInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonInputBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is passed with attach set to false, so the new root still gets layout params from
        // parent, and attaching is done by hand below. A true attachToParent needs a non-null
        // parent, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_mvvm_button_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
