/*
 * Request body holding only an openid string, written by Gson under the key openid.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class GetUnreadMessageRequest {
    @Expose
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
