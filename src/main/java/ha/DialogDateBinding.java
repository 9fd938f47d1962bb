/*
 * Wraps the dialog_date layout, inflated without a parent, and keeps its confirm button and its
 * two texts, all found by id.
 */
package ha;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradaria.care.R;

/**
 * Views of layout/dialog_date: a message, a countdown and a confirm button.
 */
public final class DialogDateBinding {
    private final LinearLayout rootView;
    public final Button btnConfirm;
    public final TextView tvContent;
    public final TextView tvCountdown;

    /**
     * Unlike the guardbinding classes, these lookups are unchecked, so a missing id leaves that
     * field null. A root that is not a LinearLayout throws ClassCastException.
     */
    private DialogDateBinding(View root) {
        rootView = (LinearLayout) root;
        btnConfirm = root.findViewById(R.id.btn_confirm);
        tvContent = root.findViewById(R.id.tv_content);
        tvCountdown = root.findViewById(R.id.tv_countdown);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogDateBinding inflate(LayoutInflater inflater) {
        return new DialogDateBinding(inflater.inflate(R.layout.dialog_date, null, false));
    }
}
