/*
 * Callback contract for screens that receive device information: a device, its detail, its
 * location, a failure with the device, or hiding.
 */
package app.location.guard;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;

public interface DeviceInfoView {
    void showDevice(DeviceInfo info);
    void showDeviceDetail(DeviceInfo info);
    void showDeviceFailure(BaseResponse baseResponse, DeviceInfo info);

    void showDeviceLocation(DeviceInfo info);

    void hideDevice();
}
