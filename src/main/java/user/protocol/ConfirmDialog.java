/*
 * Builds a confirm dialog from the dialog_confirm layout and looks up its six views once in the
 * constructor, keeping them for the setters. Every text setter goes through setText, so several
 * differently named setters write to the same view. One listener field backs all five listener
 * setters, and the last call replaces earlier ones. A click on either button first calls the
 * listener's onConfirm or cancel, when one is set, and then dismisses the dialog.
 */
package user.protocol;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.care.R;

/**
 * A dialog with an optional icon, a title, a message and cancel/confirm buttons. A null or empty
 * text hides its view. Either button dismisses it, after the listener's call when one is set.
 */
public class ConfirmDialog extends Dialog {
    /**
     * Either method runs before the dialog is dismissed, since the click handlers call it first.
     */
    public interface ConfirmDialogListener {
        void onConfirm();

        void cancel();
    }

    /**
     * Adds no methods; it is only the parameter type of setOnButtonClickListener, which stores it
     * in the same field as the other listeners.
     */
    public interface OnButtonClickListener extends ConfirmDialogListener {
    }

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView messageView;
    private final TextView extraView;
    private final TextView cancelView;
    private final TextView confirmView;
    private ConfirmDialogListener listener;

    public ConfirmDialog(Context context) {
        super(context);
        // This must come before setContentView, because Android refuses window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        // These lookups need the content view set above; before it they would find nothing.
        iconView = findViewById(R.id.confirm_icon);
        titleView = findViewById(R.id.confirm_title);
        messageView = findViewById(R.id.confirm_message);
        extraView = findViewById(R.id.confirm_extra);
        cancelView = findViewById(R.id.confirm_cancel);
        confirmView = findViewById(R.id.confirm_ok);
        // Both click handlers dismiss even with no listener set, so either button closes the
        // dialog.
        confirmView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        cancelView.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        });
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        // Null and empty both count as empty, so setConfirmText("") hides the confirm button
        // itself, not just its label.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setTitle(CharSequence title) {
        setText(titleView, title);
    }

    public void setTitleText(String title) {
        setText(titleView, title);
    }

    public void setMessage(String message) {
        setText(messageView, message);
    }

    public void setMessageText(String message) {
        setText(messageView, message);
    }

    public void setContentText(String message) {
        setText(messageView, message);
    }

    public void setExtraMessage(String message) {
        setText(extraView, message);
    }

    public void setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
    }

    public void setConfirmText(String text) {
        setText(confirmView, text);
    }

    public void setPositiveText(String text) {
        setText(confirmView, text);
    }

    public void setButtonText(String text) {
        setText(confirmView, text);
    }

    public void setCancelText(String text) {
        setText(cancelView, text);
    }

    public void setNegativeText(String text) {
        setText(cancelView, text);
    }

    /**
     * Unlike setIconDrawable, this shows the icon whatever resource id is passed.
     */
    public void setIcon(int resId) {
        iconView.setImageResource(resId);
        iconView.setVisibility(View.VISIBLE);
    }

    public void setIconDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
        // A null drawable hides the icon, so passing null undoes an earlier setIcon.
        iconView.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }

    public void setImage(Drawable drawable) {
        setIconDrawable(drawable);
    }

    /**
     * Each listener setter overwrites the single field, so a listener set through one alias
     * replaces one set through another.
     */
    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setDialogListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setOnDialogListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setOnConfirmListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }
}
