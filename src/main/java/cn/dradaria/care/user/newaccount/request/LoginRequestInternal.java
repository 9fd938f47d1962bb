package cn.dradaria.care.user.newaccount.request;

import annotation.BeanField;

/**
 * Body of api/account/remove: the login type, device string, user name and encrypted password.
 */
public class LoginRequestInternal {
    @BeanField
    private String loginType;
    @BeanField
    private String mobileType;
    @BeanField
    private String password;
    @BeanField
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
