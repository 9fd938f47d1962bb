/*
 * Request body of four exposed strings, filled through setters and read back through getters
 * without any checks, so a field that is never set stays null. setPassword stores its argument as
 * given, so the password must already be encrypted when it is passed in.
 */
package cn.dradaria.care.user.newaccount.request;

import com.google.gson.annotations.Expose;

/**
 * Body of api/account/remove: the login type, device string, user name and encrypted password.
 */
public class LoginRequestInternal {
    @Expose
    private String loginType;
    @Expose
    private String mobileType;
    @Expose
    private String password;
    @Expose
    private String userName;

    public String getLoginType() {
        return loginType;
    }

    public String getMobileType() {
        return mobileType;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
