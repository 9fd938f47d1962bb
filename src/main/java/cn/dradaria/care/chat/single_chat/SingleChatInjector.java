/*
 * Static setters that write a SingleChatActivity's injected fields; the component calls them in
 * the order presenter, Picasso, data cache, database. Each setter simply assigns, so a null
 * argument overwrites the field.
 */
package cn.dradaria.care.chat.single_chat;

import app.chat2.ChatPresenter;
import app.data.DataCache;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

/**
 * 简单注入器
 */
public abstract class SingleChatInjector {
    /**
     * The DataCache is stored in the activity's userManager field.
     */
    public static void setChatService(SingleChatActivity instance,
                                      DataCache chatService) {
        instance.userManager = chatService;
    }

    public static void setDatabase(SingleChatActivity instance,
                                   MyDataBase database) {
        instance.database = database;
    }

    public static void setPicasso(SingleChatActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void setPresenter(SingleChatActivity instance,
                                    ChatPresenter presenter) {
        instance.presenter = presenter;
    }
}
