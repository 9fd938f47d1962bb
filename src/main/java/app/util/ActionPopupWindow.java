/*
 * Shows a bottom-anchored action sheet over an Activity with take, select and cancel buttons, and
 * reports the choice as an int to an ActionListener. show builds a fresh PopupWindow through
 * createPopup, dims the host window to half alpha, and places the popup at the bottom center. Any
 * button click reports its code and dismisses the popup, and the dismiss listener restores full
 * alpha. The context must be an Activity, since the dimming casts it.
 */
package app.util;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.data.LayoutIds;
import app.data.StyleIds;
import app.data.ViewIds;

public class ActionPopupWindow {
    private final Context context;
    /**
     * Null until the first show call, and each show replaces it with a new window, so dismiss must
     * follow a show.
     */
    private PopupWindow popupWindow;

    private final ActionListener listener;

    public interface ActionListener {
        void onAction(int action);
    }

    public ActionPopupWindow(Context context, ActionListener listener) {
        this.context = context;
        this.listener = listener;
    }


    private void createPopup() {
        View popupWndView = LayoutInflater.from(context).inflate(LayoutIds.popup_action_sheet, null, false);
        popupWndView.findViewById(ViewIds.action_take).setOnClickListener(clickListener);
        popupWndView.findViewById(ViewIds.action_select).setOnClickListener(clickListener);
        popupWndView.findViewById(ViewIds.action_cancel).setOnClickListener(clickListener);

        popupWindow = new PopupWindow(popupWndView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(StyleIds.contact_menu_anim);

        popupWindow.setTouchable(true);
        // The interceptor returns false, so touches go on to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });

        popupWindow.setBackgroundDrawable(new ColorDrawable());

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlpha(1);
            }
        });
    }

    /**
     * action_take reports 1 and action_select reports 2, while cancel reports nothing; every click
     * dismisses the popup.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId() == ViewIds.action_take){
                listener.onAction(1);
            }else if(v.getId() == ViewIds.action_select){
                listener.onAction(2);
            }
            dismiss();
        }
    };

    private void setWindowAlpha(float alpha) {

        WindowManager.LayoutParams lp = (((Activity) context).getWindow().getAttributes());
        lp.alpha = alpha;
        // Exactly 1 clears FLAG_DIM_BEHIND; any other value, such as the 0.5 from show, adds it.
        if (alpha == 1) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        ((Activity) context).getWindow().setAttributes(lp);
    }


    public void dismiss() {
        popupWindow.dismiss();
    }


    public void show(int layoutId) {
        createPopup();

        // The window is dimmed before showAtLocation, and the dismiss listener undoes this by
        // passing 1.
        setWindowAlpha(0.5f);

        View view = ((Activity) context).getLayoutInflater().inflate(layoutId,
                null);

        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
