/*
 * Shows a bottom contact menu over an Activity, with the contact's name highlighted in the title
 * and with separate, edit and send-message buttons shown or hidden by the viewer's role and
 * ownership. show builds a new PopupWindow through createPopup, dims the host window to half
 * alpha, and places it at the bottom center. A button click reports 1, 2 or 3 to
 * ContactMenuListener and dismisses, and dismissal restores full alpha. Context must be an
 * Activity, and role, createrOpenid and user.getOpenid() must be non-null because equals is called
 * on them.
 */
package app.util;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.data.LayoutIds;
import app.data.StyleIds;
import app.data.ViewIds;

import com.lk.baselibrary.dao.UserInfo;

public class ContactMenuPopup {

    private final Context context;
    private PopupWindow popupWindow;

    private final ContactMenuListener listener;

    public interface ContactMenuListener {
        void onAction(int action);
    }

    public ContactMenuPopup(Context context, ContactMenuListener listener) {
        this.context = context;
        this.listener = listener;
    }


    private void createPopup(UserInfo user, String owner, String userName,String role,String createrOpenid,int contactType) {
        View PopupWndView = LayoutInflater.from(context).inflate(LayoutIds.popup_contact_menu, null, false);
        SpannableString selectGroup = new SpannableString("联系人"+"\u3000"+userName);
        selectGroup.setSpan(new ForegroundColorSpan(Color.parseColor("#3aa0f5")), 4, selectGroup.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) (PopupWndView.findViewById(ViewIds.menu_name))).setText(selectGroup);

        TextView btnSeparate = (TextView) PopupWndView.findViewById(ViewIds.menu_separate);
        View separateView = (View) PopupWndView.findViewById(ViewIds.menu_divider_4);
        // Separate needs all of these: role "admin", createrOpenid not "admin", a non-empty owner
        // that differs from the user's openid, and contactType 1. When the outer test passes but
        // contactType is not 1, visibility is left at the layout's default.
        if (role.equals("admin") && !createrOpenid.equals("admin") && !TextUtils.isEmpty(owner) && !user.getOpenid().equals(owner)) {
            if(contactType==1 && !TextUtils.isEmpty(owner)){
                btnSeparate.setVisibility(View.VISIBLE);
                separateView.setVisibility(View.VISIBLE);
            }
        }else{
            btnSeparate.setVisibility(View.GONE);
            separateView.setVisibility(View.GONE);
        }
        btnSeparate.setOnClickListener(clickListener);

        TextView btnEdit = (TextView) PopupWndView.findViewById(ViewIds.menu_edit);
        View editView = (View) PopupWndView.findViewById(ViewIds.menu_divider_3);

        // Edit shows when there is no owner or when the user is the owner; otherwise it and its
        // divider hide.
        if(TextUtils.isEmpty(owner)){
            btnEdit.setVisibility(View.VISIBLE);
            editView.setVisibility(View.VISIBLE);
        }else if(user.getOpenid().equals(owner)) {
            btnEdit.setVisibility(View.VISIBLE);
            editView.setVisibility(View.VISIBLE);
        }else{
            btnEdit.setVisibility(View.GONE);
            editView.setVisibility(View.GONE);
        }
        btnEdit.setOnClickListener(clickListener);

        TextView btnSendMessage = (TextView) PopupWndView.findViewById(ViewIds.menu_send_message);
        btnSendMessage.setOnClickListener(clickListener);
        PopupWndView.findViewById(ViewIds.menu_cancel).setOnClickListener(clickListener);
        // This block also sets editView, so menu_divider_3 ends up following the send-message
        // rule, not the edit rule above. Example: role admin, owner u1, user openid u2,
        // contactType 1 and creator x give separate visible, edit hidden, send visible and the
        // divider visible.
        if((!role.equals("admin") && !TextUtils.isEmpty(owner)) || user.getOpenid().equals(owner)){
            btnSendMessage.setVisibility(View.GONE);
            editView.setVisibility(View.GONE);
        }else{
            btnSendMessage.setVisibility(View.VISIBLE);
            editView.setVisibility(View.VISIBLE);
        }


        popupWindow = new PopupWindow(PopupWndView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(StyleIds.contact_menu_anim);

        popupWindow.setTouchable(true);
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
     * Separate reports 1, edit reports 2 and send message reports 3; cancel reports nothing, and
     * every click dismisses.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId() == ViewIds.menu_separate){
                listener.onAction(1);
            }else if(v.getId() == ViewIds.menu_edit){
                listener.onAction(2);
            }else if(v.getId() == ViewIds.menu_send_message){
                listener.onAction(3);
            }
            dismiss();
        }
    };

    private void setWindowAlpha(float alpha) {

        WindowManager.LayoutParams lp = (((Activity) context).getWindow().getAttributes());
        lp.alpha = alpha;
        // Exactly 1 clears FLAG_DIM_BEHIND; any other value adds it.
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


    /**
     * The admin argument is passed to createPopup as createrOpenid. The popup is rebuilt on every
     * call, so the visibility rules are reapplied each time.
     */
    public void show(UserInfo user, String owner, String userName,String role,String admin,int contactType,int resourceId) {
        createPopup(user, owner, userName,role,admin,contactType);

        setWindowAlpha(0.5f);

        View view = ((Activity) context).getLayoutInflater().inflate(resourceId,
                null);

        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
