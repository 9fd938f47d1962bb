/*
 * Builds the menu once, as a row of white labels on a dark background, and shows it beside an
 * anchor. A tap closes the popup and posts the event built by event(type) to the default EventBus.
 * Subclasses change the items through the protected constructor and the posted event by overriding
 * event.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import cn.dradaria.care.R;
import cn.dradaria.care.utils.RelativePopupWindow;
import com.lk.baselibrary.mqtt.event.MessageProcessEvent;

/**
 * Long-press menu of a chat message: copy (1), delete (2) and clear the chat (3). A tap posts a
 * MessageProcessEvent with that type and the message id, which the open chat screen handles.
 */
public class MessagePopupMenu extends RelativePopupWindow {
    /**
     * Sent back inside every posted event so the handler knows which message was chosen.
     */
    protected final String msgId;

    public MessagePopupMenu(Context context, String msgId) {
        this(context, msgId, new int[]{1, 2, 3}, new int[]{R.string.chat_menu_copy, R.string.chat_menu_delete, R.string.chat_menu_clear});
    }

    /**
     * types and labels are parallel arrays: item i posts types[i] and shows labels[i], so a labels
     * array shorter than types would throw while the menu is built.
     */
    protected MessagePopupMenu(Context context, String msgId, int[] types, int[] labels) {
        this.msgId = msgId;
        LinearLayout menu = new LinearLayout(context);
        menu.setBackgroundColor(Color.DKGRAY);
        for (int i = 0; i < types.length; i++) {
            // A final copy per item so each click lambda posts its own type.
            final int type = types[i];
            TextView item = new TextView(context);
            item.setText(labels[i]);
            item.setTextColor(Color.WHITE);
            item.setPadding(24, 16, 24, 16);
            item.setOnClickListener(v -> {
                // Dismisses before posting, so a handler that opens another window finds this
                // popup already gone.
                dismiss();
                // event is virtual and called at tap time, so a subclass override decides the
                // event class.
                EventBus.getDefault().post(event(type));
            });
            menu.addView(item);
        }
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with a background drawable, let a touch
        // outside or the back key close the popup; the background is transparent so only the
        // menu's own colour shows.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected Object event(int type) {
        return new MessageProcessEvent(type, msgId);
    }

    public void show(android.view.View anchor, int vertPos, int horizPos, boolean fitInScreen) {
        // No extra x or y offset from the anchor-relative placement.
        showAtAnchor(anchor, vertPos, horizPos, 0, 0, fitInScreen);
    }
}
