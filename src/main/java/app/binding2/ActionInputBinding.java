/*
 * Binds a layout whose root is a ConstraintLayout holding a button, an edit text, an image and a
 * label, and gives typed access to each. inflate builds the view tree from LayoutIds.action_input
 * and passes it to bind, which looks up the four children by id and throws as soon as one is
 * absent. bind can also be called on its own with a view inflated elsewhere. The result holds only
 * those view references, all final and set once.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import res.IdResources;
import app.data.LayoutIds;

public final class ActionInputBinding {
    /**
     * Root view handed to bind. It is private and reached only through getRoot, unlike the public
     * child fields.
     */
    private final ConstraintLayout rootLayout;
    public final AppCompatButton button;
    public final EditText editText;
    public final ImageView imageView;
    public final TextView textView;

    private ActionInputBinding(
            ConstraintLayout view,
            AppCompatButton appCompatButton,
            EditText editText,
            ImageView imageView,
            TextView textView
    ) {
        this.rootLayout = view;
        this.button = appCompatButton;
        this.editText = editText;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Each lookup sets viewId first, so when one comes back null the chain stops and the throw
     * below names that id. For example, if the button is found but the edit text is not, the
     * message names input_edit_text and the image and label are never looked up.
     */
    public static ActionInputBinding bind(View view) {
        int viewId = IdResources.action_button;
        AppCompatButton appCompatButton = ViewFinder.findChildViewById(view, viewId);
        if (appCompatButton != null) {
            viewId = IdResources.input_edit_text;
            EditText editText = ViewFinder.findChildViewById(view, viewId);
            if (editText != null) {
                viewId = IdResources.input_image;
                ImageView imageView = ViewFinder.findChildViewById(view, viewId);
                if (imageView != null) {
                    viewId = IdResources.input_label_text;
                    TextView textView = ViewFinder.findChildViewById(view, viewId);
                    if (textView != null) {
                        // The cast throws ClassCastException when the view given to bind is not a
                        // ConstraintLayout.
                        return new ActionInputBinding(
                                (ConstraintLayout) view,
                                appCompatButton,
                                editText,
                                imageView,
                                textView
                        );
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(viewId)
                )
        );
    }

    public static ActionInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionInputBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
        // attaching is then done by hand below. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View view = inflater.inflate(
                LayoutIds.action_input,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
