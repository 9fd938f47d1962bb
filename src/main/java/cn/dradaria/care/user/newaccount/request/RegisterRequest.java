package cn.dradaria.care.user.newaccount.request;

import com.google.gson.annotations.Expose;

/**
 * Body of api/account/register: the encrypted password, the SMS code, and the phone or the email it was sent to.
 */
public class RegisterRequest {
    @Expose
    private String code;
    @Expose
    private String email;
    @Expose
    private String password;
    @Expose
    private String phone;

    public String getCode() {
        return code;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
