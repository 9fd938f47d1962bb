/*
 * Request body holding only a deviceId string, which Gson writes under the key deviceId.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class GetFirmwareRquest {
    @Expose
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
