/*
 * A static factory that builds a GroupChatPresenter from its view and services. Code outside this
 * package obtains a presenter through it because the constructor is package-private.
 */
package app.groupchat;

import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;

import info.AppInfo;
import o3.ApiService;

public abstract class GroupChatPresenterFactory implements javax.inject.Provider {

    public static GroupChatPresenter create(GroupChatView view,
                                               AppInfo appInfo, ApiService apiService, DataCache dataCache, MyDataBase myDataBase) {
        return new GroupChatPresenter(view, appInfo, apiService, dataCache, myDataBase);
    }
}
