/*
 * Holds just a phone and a verificationCodeType, a two-field form of the code-send request,
 * exposed to Gson through paired accessors.
 */
package cn.dradaria.care.user.newaccount.request;

import com.google.gson.annotations.Expose;

public class SendcaptchaRequestInternal {
    /**
     * Both fields start as null and are dropped by default Gson output if never set.
     */
    @Expose
    private String phone;
    @Expose
    private String verificationCodeType;

    public String getPhone() {
        return this.phone;
    }

    public String getVerificationCodeType() {
        return this.verificationCodeType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerificationCodeType(String verificationCodeType) {
        this.verificationCodeType = verificationCodeType;
    }
}
