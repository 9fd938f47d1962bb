/*
 * Request body with two strings, imei and openid; with Gson's default settings a null one is left
 * out of the JSON rather than written as null.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class GetMessageSettingsRequest {
    @Expose
    private String imei;
    @Expose
    private String openid;

    public String getImei() {
        return imei;
    }

    public String getOpenid() {
        return openid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
