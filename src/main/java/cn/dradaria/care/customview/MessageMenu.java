package cn.dradaria.care.customview;

import android.content.Context;

/**
 * The tiny chat's long-press menu for messages from the watch; the same items as MessagePopupMenu.
 */
public class MessageMenu extends MessagePopupMenu {

    public MessageMenu(Context context, String msgId) {
        super(context, msgId);
    }
}
