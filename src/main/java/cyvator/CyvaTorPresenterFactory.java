/*
 * Static factory: each create call builds a new CyvaTorPresenter and passes the view, app info,
 * API service, session and database straight to its constructor. Nothing is cached, so callers
 * that need one shared presenter must keep the returned instance themselves.
 */
package cyvator;

import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;

import info.AppInfo;

import o3.ApiService;

public abstract class CyvaTorPresenterFactory implements javax.inject.Provider{
    public static CyvaTorPresenter create(CyvaTorView cyvaTorView,
                                                AppInfo appInfo,
                                                ApiService service,
                                                DataCache session,
                                                MyDataBase dataBase){
        return new CyvaTorPresenter(cyvaTorView,
                  appInfo,
                  service,
                  session,
                  dataBase);
    }
}
