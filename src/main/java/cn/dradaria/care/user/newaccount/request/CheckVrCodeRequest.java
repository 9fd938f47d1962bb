/*
 * Collects five strings for a code check (businessKey, code, destination, destinationType and
 * verificationCodeType) in one Gson-mapped object with paired accessors.
 */
package cn.dradaria.care.user.newaccount.request;

import com.google.gson.annotations.Expose;

public class CheckVrCodeRequest {
    /**
     * Every field is a String, so a value never set stays null, and default Gson output omits it
     * rather than sending an empty value.
     */
    @Expose
    private String businessKey;
    @Expose
    private String code;
    /**
     * destination and destinationType are set separately, and this class does not check that they
     * agree.
     */
    @Expose
    private String destination;
    @Expose
    private String destinationType;
    @Expose
    private String verificationCodeType;

    public String getBusinessKey() {
        return this.businessKey;
    }

    public String getCode() {
        return this.code;
    }

    public String getDestination() {
        return this.destination;
    }

    public String getDestinationType() {
        return this.destinationType;
    }

    public String getVerificationCodeType() {
        return this.verificationCodeType;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }

    public void setVerificationCodeType(String verificationCodeType) {
        this.verificationCodeType = verificationCodeType;
    }
}
