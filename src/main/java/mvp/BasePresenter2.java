package mvp;

import app.data.DataCache;
import info.AppInfo;
import o3.ApiService;

/**
 * A presenter that calls the app's API for the signed-in user's devices.
 */
public abstract class BasePresenter2 {
    protected BaseView view;
    protected AppInfo appInfo;
    protected ApiService apiService;
    protected DataCache dataCache;

    public BasePresenter2(BaseView view, AppInfo appInfo, ApiService apiService, DataCache dataCache) {
        this.view = view;
        this.appInfo = appInfo;
        this.apiService = apiService;
        this.dataCache = dataCache;
    }
}
