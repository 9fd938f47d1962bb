/*
 * Wraps only a token for a logout call, exposed to Gson through one getter and setter.
 */
package cn.dradaria.care.user.newaccount.request;

import com.google.gson.annotations.Expose;

public class LogoutRequest {
    @Expose
    private String token;

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
