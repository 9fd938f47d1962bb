/*
 * Builds a title-less Dialog from dialog_builder and keeps its views. Each part stays as the
 * layout sets it until its setter fills it and makes it visible. setType shows the list only for
 * TYPE_LIST and can widen the window; the caller fills the list through getListView. Only
 * cancelable and setType return the builder for chaining. show, dismiss and dismissDelayed all act
 * on the single Dialog built here.
 */
package user.protocol;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.care.R;

/**
 * The app's common dialog: a title, a message or a custom view or a list, and up to two buttons.
 * Type 11 is the list dialog.
 */
public class AppComponentBuilder {
    public static final int TYPE_LIST = 11;

    private final Dialog dialog;
    private final TextView titleView;
    private final TextView messageView;
    private final FrameLayout customContainer;
    private final ListView listView;
    private final TextView negativeView;
    private final TextView positiveView;

    /**
     * The layout must hold all six ids. A missing one leaves a null field, and its setter then
     * throws.
     */
    public AppComponentBuilder(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_builder);
        titleView = dialog.findViewById(R.id.builder_title);
        messageView = dialog.findViewById(R.id.builder_message);
        customContainer = dialog.findViewById(R.id.builder_custom);
        listView = dialog.findViewById(R.id.builder_list);
        negativeView = dialog.findViewById(R.id.builder_negative);
        positiveView = dialog.findViewById(R.id.builder_positive);
    }

    public AppComponentBuilder cancelable(boolean cancelable) {
        // One flag controls both the back key and a touch outside the dialog.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /** The second argument keeps the layout's own width when false. */
    public AppComponentBuilder setType(int type, boolean fullWidth) {
        // Any type other than 11 hides the list. For example, setType(11, true) shows the list and
        // makes the window full width.
        listView.setVisibility(type == TYPE_LIST ? View.VISIBLE : View.GONE);
        if (fullWidth) {
            // With false the window size is left as it is, not reset, so an earlier full-width
            // call stays in effect.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    public void setSpannedMessage(Spanned message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    /** Shows view under the message, as wide as the dialog when matchWidth is true. */
    public void setCustomView(View view, boolean matchWidth) {
        // Removing the old child first makes repeated calls replace the custom view rather than
        // stack views.
        customContainer.removeAllViews();
        customContainer.addView(view, new FrameLayout.LayoutParams(matchWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        customContainer.setVisibility(View.VISIBLE);
    }

    public ListView getListView() {
        return listView;
    }

    public void setMaxHeight(int maxHeight) {
        // Sets the list's height to exactly maxHeight pixels, so a short list still takes that
        // height. requestLayout applies the change.
        listView.getLayoutParams().height = maxHeight;
        listView.requestLayout();
    }

    /**
     * Sets text, listener and visibility together. Nothing here dismisses the dialog, so a
     * listener that should close it must call dismiss itself.
     */
    private static void setButton(TextView button, CharSequence text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        setButton(positiveView, text, listener);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        setButton(negativeView, text, listener);
    }

    public void setPositiveButtonRes(int textRes, View.OnClickListener listener) {
        // The text is resolved through the dialog's context, so a bad resource id throws.
        setButton(positiveView, dialog.getContext().getString(textRes), listener);
    }

    public void setNegativeButtonRes(int textRes, View.OnClickListener listener) {
        setButton(negativeView, dialog.getContext().getString(textRes), listener);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void dismissDelayed(long delayMillis) {
        // Posts the dismiss to the list view's message queue after delayMillis. Nothing cancels
        // it, so a dialog shown again before then is still dismissed.
        listView.postDelayed(dialog::dismiss, delayMillis);
    }
}
