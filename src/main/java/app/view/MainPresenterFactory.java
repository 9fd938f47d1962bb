/*
 * Builds a MainPresenter by passing the main view callback and six collaborators straight to its
 * constructor in the same order, with no checks or defaults added.
 */
package app.view;

import app.common.PrefsStore;
import app.data.DataCache;
import app.manager.ContextManager;

import cn.dradaria.care.activities.main.MainPresenter;

import com.lk.baselibrary.dao.room.MyDataBase;

import info.AppInfo;

import o3.ApiService;

public abstract class MainPresenterFactory {
    public static MainPresenter newInstance(MainViewCallback mainView, AppInfo appInfo, ApiService apiService, DataCache dataCache, MyDataBase database, PrefsStore repository, ContextManager updateChecker) {
        return new MainPresenter(mainView, appInfo, apiService, dataCache, database, repository, updateChecker);
    }
}
