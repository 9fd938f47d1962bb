package cn.dradaria.care.adapters;

import android.app.Activity;
import android.content.Context;

import app.data.DataCache;

import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.util.List;

/**
 * Rows of the chat with one watch: the same rows as the group chat.
 */
public class SingleChatAdapter extends ChatAdapter {

    public SingleChatAdapter(Context context, Activity activity, List<ChatMessage> messages, List<String> unplayed, DataCache dataCache, MyDataBase database) {
        super(context, activity, null, messages, unplayed, dataCache, database);
    }
}
