/*
 * Wraps the dialog_input layout, inflated without a parent, keeping its text input and its hint
 * text.
 */
package ha;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradaria.care.R;

/**
 * Views of layout/dialog_input.
 */
public final class DialogInputBinding {
    private final LinearLayout rootView;
    public final EditText editText;
    public final TextView tvHint;

    /**
     * A missing id leaves its field null, since nothing checks the lookups. A root of any type
     * other than LinearLayout throws ClassCastException.
     */
    private DialogInputBinding(View root) {
        rootView = (LinearLayout) root;
        editText = root.findViewById(R.id.edit_text);
        tvHint = root.findViewById(R.id.tv_hint);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogInputBinding inflate(LayoutInflater inflater) {
        return new DialogInputBinding(inflater.inflate(R.layout.dialog_input, null, false));
    }
}
