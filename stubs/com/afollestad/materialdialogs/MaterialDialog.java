// Stand-in for com.afollestad.materialdialogs.MaterialDialog (material-dialogs 0.9.x, not served by Maven Central):
// a plain Dialog with an optional input field; only the members the app's helpers call.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class MaterialDialog extends Dialog {
    private final EditText input;
    private final View view;

    public MaterialDialog(Context context, View view, EditText input) {
        super(context);
        this.view = view;
        this.input = input;
        setContentView(view);
    }

    public EditText getInputEditText() {
        return input;
    }

    public View getView() {
        return view;
    }

    public static class Builder {
        protected final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return context;
        }
    }
}
