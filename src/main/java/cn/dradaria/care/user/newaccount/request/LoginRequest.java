/*
 * Carries six String values of a login call (dypwdFlag, jigsawCode, kid, loginName, mobileType and
 * password) as a Gson-mapped object with paired accessors.
 */
package cn.dradaria.care.user.newaccount.request;

import com.google.gson.annotations.Expose;

public class LoginRequest {
    /**
     * No field has a default, so each one not set stays null and is left out of default Gson
     * output.
     */
    @Expose
    private String dypwdFlag;
    @Expose
    private String jigsawCode;
    @Expose
    private String kid;
    @Expose
    private String loginName;
    @Expose
    private String mobileType;
    @Expose
    private String password;

    public String getDypwdFlag() {
        return this.dypwdFlag;
    }

    public String getJigsawCode() {
        return this.jigsawCode;
    }

    public String getKid() {
        return this.kid;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public String getMobileType() {
        return this.mobileType;
    }

    public String getPassword() {
        return this.password;
    }

    public void setDypwdFlag(String dypwdFlag) {
        this.dypwdFlag = dypwdFlag;
    }

    public void setJigsawCode(String jigsawCode) {
        this.jigsawCode = jigsawCode;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    /**
     * The password is stored exactly as given, and nothing in this class alters it before
     * serialization.
     */
    public void setPassword(String password) {
        this.password = password;
    }
}
