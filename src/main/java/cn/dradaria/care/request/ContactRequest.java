/*
 * Request body of two exposed strings, set through the setters before Gson serializes it; the
 * getters return them unchanged, and a field left unset stays null.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

/**
 * Body of api/device/query/contact: the watch and the caller's token.
 */
public class ContactRequest {
    @Expose
    private String deviceId;
    @Expose
    private String token;

    public String getDeviceId() {
        return deviceId;
    }

    public String getToken() {
        return token;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
