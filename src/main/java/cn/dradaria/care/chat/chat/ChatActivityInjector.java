/*
 * Static helpers that each write one dependency straight into a ChatActivity field, so those
 * fields must be reachable from this package. DaggerChatComponent calls all four on every
 * injection. injectChatNotifier stores the DataCache in userInfoManager, and no helper checks its
 * argument for null.
 */
package cn.dradaria.care.chat.chat;

import app.data.DataCache;
import chat.presenter.ChatPresenter;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

public abstract class ChatActivityInjector {
    public static void injectChatNotifier(ChatActivity instance, DataCache userInfoManager) {
        instance.userInfoManager = userInfoManager;
    }

    public static void injectDatabase(ChatActivity instance, MyDataBase database) {
        instance.database = database;
    }

    public static void injectPicasso(ChatActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectChatController(ChatActivity instance, ChatPresenter chatController) {
        instance.chatPresenter = chatController;
    }


}
