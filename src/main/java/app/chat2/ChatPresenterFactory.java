/*
 * Static factory that exposes ChatPresenter's package-private constructor. It passes every
 * argument through unchanged and returns a new instance on each call.
 */
package app.chat2;

import o3.ApiService;
import app.data.DataCache;
import info.AppInfo;
import javax.inject.Provider;

import com.lk.baselibrary.dao.room.MyDataBase;

public abstract class ChatPresenterFactory implements Provider {
    public static ChatPresenter createChatPresenter(ChatView chatView, AppInfo appInfo, ApiService api, DataCache dataCache, MyDataBase dataBase) {
        return new ChatPresenter(chatView, appInfo, api, dataCache, dataBase);
    }
}
