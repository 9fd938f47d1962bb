/*
 * Holds five strings of a password reset (code, destination, jigsawCode, kid and newPassword) in
 * one Gson-mapped object filled through setters.
 */
package cn.dradaria.care.user.newaccount.request;

import com.google.gson.annotations.Expose;

public class ResetpasswordRequest {
    /**
     * Fields start as null, and default Gson output omits any that are still null. A skipped
     * setter call therefore leaves that key absent rather than empty.
     */
    @Expose
    private String code;
    @Expose
    private String destination;
    @Expose
    private String jigsawCode;
    @Expose
    private String kid;
    @Expose
    private String newPassword;

    public String getCode() {
        return this.code;
    }

    public String getDestination() {
        return this.destination;
    }

    public String getJigsawCode() {
        return this.jigsawCode;
    }

    public String getKid() {
        return this.kid;
    }

    public String getNewPassword() {
        return this.newPassword;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setJigsawCode(String jigsawCode) {
        this.jigsawCode = jigsawCode;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
