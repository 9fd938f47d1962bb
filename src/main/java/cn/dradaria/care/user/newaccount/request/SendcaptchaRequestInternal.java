package cn.dradaria.care.user.newaccount.request;

import annotation.BeanField;

/**
 * Carries only phone and verificationCodeType. It has no destination, destinationType, jigsawCode
 * or kid fields.
 */
public class SendcaptchaRequestInternal {
    @BeanField
    private String phone;
    @BeanField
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
