/*
 * Gathers six strings for a code-send call (destination, destinationType, jigsawCode, kid,
 * language and verificationCodeType) as a Gson-mapped object with paired accessors.
 */
package cn.dradaria.care.user.newaccount.request;

import com.google.gson.annotations.Expose;

public class SendcaptchaRequest {
    /**
     * destination and destinationType are separate fields, and nothing here checks that they
     * match.
     */
    @Expose
    private String destination;
    @Expose
    private String destinationType;
    @Expose
    private String jigsawCode;
    @Expose
    private String kid;
    /**
     * language is a free String that is passed on unchecked. If it is never set, it stays null and
     * default Gson output omits it.
     */
    @Expose
    private String language;
    @Expose
    private String verificationCodeType;

    public String getDestination() {
        return this.destination;
    }

    public String getDestinationType() {
        return this.destinationType;
    }

    public String getJigsawCode() {
        return this.jigsawCode;
    }

    public String getKid() {
        return this.kid;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getVerificationCodeType() {
        return this.verificationCodeType;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }

    public void setJigsawCode(String jigsawCode) {
        this.jigsawCode = jigsawCode;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setVerificationCodeType(String verificationCodeType) {
        this.verificationCodeType = verificationCodeType;
    }
}
