/*
 * Static factory that builds a ChatPresenter from the view and its four collaborators, giving code
 * outside chat.presenter access to the package-private constructor.
 */
package chat.presenter;

import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;

import javax.inject.Provider;

import info.AppInfo;

import o3.ApiService;

/**
 * Presenter 工厂
 */
public abstract class ChatPresenterFactory implements Provider {
public static ChatPresenter create(ChatView chatView, AppInfo appInfo, ApiService apiService, DataCache dataCache, MyDataBase myDataBase) {
        return  new ChatPresenter(chatView,appInfo,apiService,dataCache,myDataBase);
    }

}
