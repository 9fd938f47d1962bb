/*
 * Binds the activity_mvvm_text_only layout, whose root is itself the single TextView. No child
 * lookup is done, and rootView and textView are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dradaria.care.R;

public final class TextOnlyBinding {
    private final TextView rootView;

    public final TextView textView;

    private TextOnlyBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Rejects a null view up front with a NullPointerException whose message is "rootView", then
     * casts it straight to TextView. A root of another type throws ClassCastException.
     */
    public static TextOnlyBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new TextOnlyBinding(textView, textView);
    }

    public static TextOnlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextOnlyBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached and attaches by hand if asked. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_mvvm_text_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public TextView getRootView() {
        return rootView;
    }
}
