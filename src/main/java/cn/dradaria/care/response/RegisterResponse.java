/*
 * Carries accesstoken, openid and an int status from a reply, each filled from the JSON key that
 * matches its field's exact name.
 */
package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class RegisterResponse extends BaseResponse {
    @Expose
    private String accesstoken;
    @Expose
    private String openid;
    /**
     * A primitive int, so a reply with no "status" key reads as 0, which callers cannot tell apart
     * from an explicit 0.
     */
    @Expose
    private int status;

    public String getAccesstoken() {
        return accesstoken;
    }

    public String getOpenid() {
        return openid;
    }

    public int getStatus() {
        return status;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
