/*
 * Binds a keypad layout rooted in a LinearLayout, with one action button, seven image buttons and
 * seven text labels. inflate creates the tree from LayoutIds.keypad and passes it to bind, which
 * resolves all fifteen children by id and throws on the first absent one. Button N and label N
 * come from key_button_N and key_label_N, so index pairs line up across the two groups of fields.
 * The binding cannot change after construction and holds only view references.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import viewbinding.ViewFinder;

import res.IdResources;
import app.data.LayoutIds;

public final class KeypadBinding {
    /**
     * Root LinearLayout passed to bind and returned by getRoot.
     */
    private final LinearLayout rootLayout;
    /**
     * Uses the same action_button id as ActionInputBinding and SwipeListBinding, so each of those
     * layouts declares its own view under that id.
     */
    public final AppCompatButton button;
    /**
     * keyButton1 to keyButton7 hold key_button_1 to key_button_7 in that order, and the
     * constructor keeps the numbering aligned.
     */
    public final AppCompatImageButton keyButton1;
    public final AppCompatImageButton keyButton2;
    public final AppCompatImageButton keyButton3;
    public final AppCompatImageButton keyButton4;
    public final AppCompatImageButton keyButton5;
    public final AppCompatImageButton keyButton6;
    public final AppCompatImageButton keyButton7;
    /**
     * label1 to label7 hold key_label_1 to key_label_7, so labelN is the text paired by number
     * with keyButtonN.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;

    /**
     * Parameter order is positional: the action button, then the seven image buttons, then the
     * seven labels. Swapping two arguments of the same type would still compile but would bind the
     * wrong views.
     */
    private KeypadBinding(
            LinearLayout linearLayout,
            AppCompatButton appCompatButton,
            AppCompatImageButton appCompatImageButton,
            AppCompatImageButton appCompatImageButton2,
            AppCompatImageButton appCompatImageButton3,
            AppCompatImageButton appCompatImageButton4,
            AppCompatImageButton appCompatImageButton5,
            AppCompatImageButton appCompatImageButton6,
            AppCompatImageButton appCompatImageButton7,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7
    ) {
        this.rootLayout = linearLayout;
        this.button = appCompatButton;
        this.keyButton1 = appCompatImageButton;
        this.keyButton2 = appCompatImageButton2;
        this.keyButton3 = appCompatImageButton3;
        this.keyButton4 = appCompatImageButton4;
        this.keyButton5 = appCompatImageButton5;
        this.keyButton6 = appCompatImageButton6;
        this.keyButton7 = appCompatImageButton7;
        this.label1 = textView;
        this.label2 = textView2;
        this.label3 = textView3;
        this.label4 = textView4;
        this.label5 = textView5;
        this.label6 = textView6;
        this.label7 = textView7;
    }

    /**
     * The fifteen lookups form a chain of nested checks: each sets viewId, fetches the view and
     * goes deeper only when it is non-null. The first null drops out of every level to the throw,
     * carrying the id just set. For example, a layout without key_label_3 gets through the button,
     * all seven image buttons and labels 1 and 2, then fails with a message naming key_label_3;
     * labels 4 to 7 are never searched.
     */
    public static KeypadBinding bind(View view) {
        int viewId = IdResources.action_button;
        AppCompatButton appCompatButton = ViewFinder.findChildViewById(view, viewId);
        if (appCompatButton != null) {
            viewId = IdResources.key_button_1;
            AppCompatImageButton appCompatImageButton = ViewFinder.findChildViewById(view, viewId);
            if (appCompatImageButton != null) {
                viewId = IdResources.key_button_2;
                AppCompatImageButton appCompatImageButton2 = ViewFinder.findChildViewById(view, viewId);
                if (appCompatImageButton2 != null) {
                    viewId = IdResources.key_button_3;
                    AppCompatImageButton appCompatImageButton3 = ViewFinder.findChildViewById(view, viewId);
                    if (appCompatImageButton3 != null) {
                        viewId = IdResources.key_button_4;
                        AppCompatImageButton appCompatImageButton4 = ViewFinder.findChildViewById(view, viewId);
                        if (appCompatImageButton4 != null) {
                            viewId = IdResources.key_button_5;
                            AppCompatImageButton appCompatImageButton5 = ViewFinder.findChildViewById(view, viewId);
                            if (appCompatImageButton5 != null) {
                                viewId = IdResources.key_button_6;
                                AppCompatImageButton appCompatImageButton6 = ViewFinder.findChildViewById(view, viewId);
                                if (appCompatImageButton6 != null) {
                                    viewId = IdResources.key_button_7;
                                    AppCompatImageButton appCompatImageButton7 = ViewFinder.findChildViewById(view, viewId);
                                    if (appCompatImageButton7 != null) {
                                        viewId = IdResources.key_label_1;
                                        TextView textView = ViewFinder.findChildViewById(view, viewId);
                                        if (textView != null) {
                                            viewId = IdResources.key_label_2;
                                            TextView textView2 = ViewFinder.findChildViewById(view, viewId);
                                            if (textView2 != null) {
                                                viewId = IdResources.key_label_3;
                                                TextView textView3 = ViewFinder.findChildViewById(view, viewId);
                                                if (textView3 != null) {
                                                    viewId = IdResources.key_label_4;
                                                    TextView textView4 = ViewFinder.findChildViewById(view, viewId);
                                                    if (textView4 != null) {
                                                        viewId = IdResources.key_label_5;
                                                        TextView textView5 = ViewFinder.findChildViewById(view, viewId);
                                                        if (textView5 != null) {
                                                            viewId = IdResources.key_label_6;
                                                            TextView textView6 = ViewFinder.findChildViewById(view, viewId);
                                                            if (textView6 != null) {
                                                                viewId = IdResources.key_label_7;
                                                                TextView textView7 = ViewFinder.findChildViewById(view, viewId);
                                                                if (textView7 != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // Casting the root to LinearLayout throws
                                                                    // ClassCastException for any other root type.
                                                                    return new KeypadBinding(
                                                                            (LinearLayout) view,
                                                                            appCompatButton,
                                                                            appCompatImageButton,
                                                                            appCompatImageButton2,
                                                                            appCompatImageButton3,
                                                                            appCompatImageButton4,
                                                                            appCompatImageButton5,
                                                                            appCompatImageButton6,
                                                                            appCompatImageButton7,
                                                                            textView,
                                                                            textView2,
                                                                            textView3,
                                                                            textView4,
                                                                            textView5,
                                                                            textView6,
                                                                            textView7
                                                                    );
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
        // viewId here is the id of the lookup that returned null, and getResourceName converts it
        // to the resource name shown in the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(viewId)
                )
        );
    }

    /**
     * Convenience overload with no parent and no attach, so the caller must add getRoot() to a
     * container itself.
     */
    public static KeypadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static KeypadBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here so that inflate returns the keypad root itself, which
        // bind needs as its argument. When attaching is asked for, addView below does it.
        View view = inflater.inflate(
                LayoutIds.keypad,
                parent,
                false
        );
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
