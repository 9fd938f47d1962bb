/*
 * Sets out the callbacks a location screen must implement so that results can be pushed to it.
 * They cover device binding and unbinding, the device list, details, status, location updates,
 * locate and control commands, messages, settings, firmware, refresh completion, errors and
 * timeouts. Most callbacks take the affected DeviceInfo, and command results come with the
 * server's BaseResponse. Loading indicators come from LoadingView.
 */
package app.location;

import cn.dradaria.care.bean.FirmwareInfo;
import cn.dradaria.care.bean.LocationInfo;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.bean.DeviceMsgResponse;
import com.lk.baselibrary.dao.DeviceInfo;

import app.location2.LoadingView;

import java.util.List;

public interface LocationView extends LoadingView {

    void showBindResult(DeviceInfo device, BaseResponse response);

    void showUnbindResult(DeviceInfo device, BaseResponse response);

    void showDeviceList(List<DeviceInfo> deviceInfos);

    void showDeviceDetail(DeviceInfo device);

    void showDeviceLocation(DeviceInfo device);

    void showLocationUpdate(DeviceInfo device, LocationInfo location);

    void showDeviceStatus(DeviceInfo device);

    void showLocateResult(DeviceInfo device, BaseResponse response);

    void showDeviceMessages(DeviceMsgResponse messageResponse);

    void showSetResult(DeviceInfo device, BaseResponse response);

    /**
     * Firmware data is tied to a device by its IMEI string rather than by a DeviceInfo.
     */
    void showFirmwareInfo(String imei, FirmwareInfo firmwareInfo);

    void showRefreshDone();

    void showResponseError(BaseResponse response);

    void showLocationInfo(DeviceInfo device, LocationInfo locationInfo);

    void showDeviceSetting(DeviceInfo device);

    void showControlResult(DeviceInfo device, BaseResponse response);

    void showDeviceMessageResult(DeviceInfo device, DeviceMsgResponse msgResponse);

    /**
     * Kept separate from onError so that a timeout can be reported differently from other
     * failures.
     */
    void showTimeout();

    void onError();
}
