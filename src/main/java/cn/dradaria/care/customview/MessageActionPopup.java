package cn.dradaria.care.customview;

import android.content.Context;

/**
 * The tiny chat's long-press menu for the user's own messages; the same items as MessagePopupMenu.
 */
public class MessageActionPopup extends MessagePopupMenu {

    public MessageActionPopup(Context context, String msgId) {
        super(context, msgId);
    }
}
