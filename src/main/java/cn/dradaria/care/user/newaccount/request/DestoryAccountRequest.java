/*
 * Holds the values an account-removal call sends: a code, destinationType, loginName, password, a
 * step number and a token. Each is exposed to Gson with a getter and setter.
 */
package cn.dradaria.care.user.newaccount.request;

import com.google.gson.annotations.Expose;

public class DestoryAccountRequest {
    @Expose
    private String code;
    @Expose
    private String destinationType;
    @Expose
    private String loginName;
    @Expose
    private String password;
    /**
     * step is a boxed Integer, so unlike the int fields in the chat requests it can be null.
     * Default Gson output then drops it instead of sending 0.
     */
    @Expose
    private Integer step;
    @Expose
    private String token;

    public String getCode() {
        return this.code;
    }

    public String getDestinationType() {
        return this.destinationType;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public String getPassword() {
        return this.password;
    }

    public Integer getStep() {
        return this.step;
    }

    public String getToken() {
        return this.token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
