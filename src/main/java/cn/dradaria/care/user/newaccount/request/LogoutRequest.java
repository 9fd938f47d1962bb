package cn.dradaria.care.user.newaccount.request;

import annotation.BeanField;

/**
 * Carries only the token, which reads as null until set.
 */
public class LogoutRequest {
    @BeanField
    private String token;

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
