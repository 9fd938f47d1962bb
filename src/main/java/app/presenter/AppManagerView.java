package app.presenter;

import cn.dradaria.care.bean.App;

import app.location2.LoadingView;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;

import java.util.List;

/**
 * 应用管理界面接口，负责应用列表及应用开关状态的显示
 * 继承LoadingView接口
 */
public interface AppManagerView extends LoadingView {

    void showTimeout();//显示超时

    /**
     * Takes a BaseResponse, so the presenter can pass a GetConfigResponse.
     */
    void showAppListError(BaseResponse getConfigResponse);//app list request failed

    /**
     * apps may be null when the response has no data.
     */
    void showAppList(List<App> apps);//app list request succeeded

    void showAppStatusError(BaseResponse baseResponse);//app status update failed

    /**
     * app_status is the value that was sent, 1 or 2.
     */
    void showAppStatusUpdated(App app, int app_status);//app status updated

    /**
     * getConfigResponse may be null.
     */
    void showAppSwitchOff(DeviceInfo device, BaseResponse getConfigResponse);//app switch off

    void showAppEnableError(BaseResponse baseResponse); //enabling switch failed

    void showAppMonitorEnabled(DeviceInfo device);//switch enabled

    void onError();//其他错误


}
