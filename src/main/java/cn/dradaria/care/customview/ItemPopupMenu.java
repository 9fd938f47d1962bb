package cn.dradaria.care.customview;

import android.content.Context;

import cn.dradaria.care.R;
import com.lk.baselibrary.mqtt.event.SmsProcessEvent;

/**
 * Long-press menu of a watch SMS: copy (1), delete (2) and select several (4), posted as an
 * SmsProcessEvent.
 */
public class ItemPopupMenu extends MessagePopupMenu {

    public ItemPopupMenu(Context context, String smsId) {
        super(context, smsId, new int[]{1, 2, 4}, new int[]{R.string.chat_menu_copy, R.string.chat_menu_delete, R.string.chat_menu_select});
    }

    @Override
    protected Object event(int type) {
        return new SmsProcessEvent(type, msgId);
    }
}
