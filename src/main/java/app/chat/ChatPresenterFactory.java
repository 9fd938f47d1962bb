/*
 * Builds a ChatPresenter through a static method. Because the factory shares the presenter's
 * package, it can call the package-private constructor with the view, AppInfo, ApiService,
 * DataCache and database.
 */
package app.chat;

import o3.ApiService;
import info.AppInfo;
import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;

public abstract class ChatPresenterFactory implements javax.inject.Provider {
    public static ChatPresenter create(ChatView chatView, AppInfo presenter, ApiService apiService, DataCache chatRepository, MyDataBase database) {
        return new ChatPresenter(chatView, presenter, apiService, chatRepository, database);
    }
}
