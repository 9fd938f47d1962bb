/*
 * Carries four text values (openid, imei, version and uuid) on top of BaseResponse, filled by Gson
 * and read through plain getters and setters.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class VersionResponse extends BaseResponse {
    /**
     * Each field is null until Gson finds a matching JSON key or a setter assigns it.
     */
    @Expose
    private String openid;
    @Expose
    private String imei;
    @Expose
    private String version;
    @Expose
    private String uuid;

    public String getImei() {
        return imei;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Lists only the four fields declared here; nothing from BaseResponse is included.
        return "VersionResponse{" +
                "openid='" + openid + '\'' +
                ", imei='" + imei + '\'' +
                ", version='" + version + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
