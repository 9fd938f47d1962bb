/*
 * Gson request body. Both fields carry @Expose, so a Gson set to serialize only exposed fields
 * writes the token and the phone set here, and nothing else.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

/**
 * Body of api/account/update: the new phone of the account.
 */
public class AccountInfoRequest {
    @Expose
    private String token;
    @Expose
    private String phone;

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
