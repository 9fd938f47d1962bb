package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

/**
 * Body of api/device/query/group: the watch and the caller's token.
 */
public class MemberInfoRequest {
    @Expose
    private String deviceId;
    @Expose
    private String token;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
