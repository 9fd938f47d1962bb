/*
 * Each call to create builds a new CyvaTorPresenter from the view, app info, API service, data
 * cache and database passed in.
 */
package device;

import com.lk.baselibrary.dao.room.MyDataBase;

import o3.ApiService;
import app.data.DataCache;
import javax.inject.Provider;
import info.AppInfo;

public abstract class CyvaTorPresenterFactory implements Provider {
    public static CyvaTorPresenter create(DeviceView mView, AppInfo mAppInfo, ApiService mApiService, DataCache mDataCache, MyDataBase mDataBase) {
        return new CyvaTorPresenter(mView, mAppInfo, mApiService, mDataCache, mDataBase);
    }
}
