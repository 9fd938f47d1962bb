/*
 * Request body holding only an openid, which Gson writes under the JSON key openid.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class CommonRequest {
    @Expose
    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
