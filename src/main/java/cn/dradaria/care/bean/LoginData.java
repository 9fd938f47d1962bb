/*
 * Holds a login result: an access token, an openid, a user name and the token expiry time as a
 * long.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

public class LoginData {
    @Expose
    private String accesstoken;
    @Expose
    private String openid;
    /**
     * A primitive long that reads 0 when the key is absent. Nothing here compares it with the
     * current time.
     */
    @Expose
    private long token_expire_time;
    @Expose
    private String userName;

    public String getAccesstoken() {
        return accesstoken;
    }

    public String getOpenid() {
        return openid;
    }

    public long getToken_expire_time() {
        return token_expire_time;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setToken_expire_time(long token_expire_time) {
        this.token_expire_time = token_expire_time;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
