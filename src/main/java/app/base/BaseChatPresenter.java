package app.base;

import app.data.DataCache;
import com.lk.baselibrary.dao.room.MyDataBase;
import info.AppInfo;
import mvp.BasePresenter;
import mvp.BaseView;
import o3.ApiService;

/**
 * Base of the chat presenters: the screen and its lifecycle, the API, the session cache and the
 * local database.
 */
public abstract class BaseChatPresenter extends BasePresenter {
    protected ApiService apiService;
    protected DataCache dataCache;
    protected MyDataBase database;

    public BaseChatPresenter(BaseView view, AppInfo appInfo, ApiService apiService, DataCache dataCache, MyDataBase database) {
        super(view, appInfo);
        this.apiService = apiService;
        this.dataCache = dataCache;
        this.database = database;
    }
}
