package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

/**
 * Body of the push switch query and update: the account and the switch status.
 */
public class PushSwitchRequest {
    @Expose
    private String openid;
    @Expose
    private int status;

    public String getOpenid() {
        return openid;
    }

    public int getStatus() {
        return status;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
