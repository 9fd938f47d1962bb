/*
 * Request body naming one setting by settingId and giving its status as a primitive int, so an
 * unset status is sent as 0.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class UpdateSettingRequest {
    @Expose
    private String settingId;
    @Expose
    private int status;

    public String getSettingId() {
        return settingId;
    }

    public int getStatus() {
        return status;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
