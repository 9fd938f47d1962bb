/*
 * Request body with an exposed watch id and an exposed type; type is a boxed Integer, so it stays
 * null until setType stores an int.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

/**
 * Body of api/device/query/systemconfig: the watch whose settings are read.
 */
public class GetConfigRequest {
    @Expose
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Expose
    private Integer type;

    public void setType(int type) {
        this.type = type;
    }
}
