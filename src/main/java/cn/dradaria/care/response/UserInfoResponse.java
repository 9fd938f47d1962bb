/*
 * Holds one user's profile from a reply: id, phone, name, picture, email, numeric ids and status
 * codes, plus two key strings and the wx fields. Several fields take their value from a JSON key
 * that differs from the field name, set through @SerializedName. Keep the field name and the key
 * apart when changing either.
 */
package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfoResponse extends BaseResponse {
    @Expose
    private String id;
    @Expose
    private String phone;
    @Expose
    private String name;
    /**
     * Filled from the JSON key "image", not "avator"; renaming the field keeps that mapping, while
     * editing the annotation changes the key read.
     */
    @Expose
    @SerializedName("image")
    private String avator;
    @Expose
    private String email;
    /**
     * Primitive ints here and below default to 0 when their key is absent.
     */
    @Expose
    private int bairui_id;
    /**
     * Read from "BRVideoKey", whose capitals differ from the field name.
     */
    @Expose
    @SerializedName("BRVideoKey")
    private String brVideoKey;
    @Expose
    @SerializedName("juphoonKey")
    private String juphoonKey;
    @Expose
    @SerializedName("status")
    private int status;
    /**
     * Read from "account_status"; the separate "status" key above fills status.
     */
    @Expose
    @SerializedName("account_status")
    private int accountStatus;
    @Expose
    private String wx_name;
    @Expose
    private int wx_status;

    public int getAccountStatus() {
        return accountStatus;
    }

    public String getAvator() {
        return avator;
    }

    public int getBairui_id() {
        return bairui_id;
    }

    public String getBrVideoKey() {
        return brVideoKey;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getJuphoonKey() {
        return juphoonKey;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;

    }

    public String getWx_name() {
        return wx_name;
    }

    public int getWx_status() {
        return wx_status;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setBairui_id(int bairui_id) {
        this.bairui_id = bairui_id;
    }

    public void setBrVideoKey(String brVideoKey) {
        this.brVideoKey = brVideoKey;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJuphoonKey(String juphoonKey) {
        this.juphoonKey = juphoonKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }

    public void setWx_status(int wx_status) {
        this.wx_status = wx_status;
    }

    /**
     * Prints only phone, name, avator and juphoonKey; the other fields do not appear in its
     * output.
     */
    @Override
    public String toString() {
        return "UserInfoResponse{" +
                "phone='" + this.phone + '\'' +
                ", name='" + this.name + '\'' +
                ", avator='" + this.avator + '\'' +
                ", juphoonKey='" + this.juphoonKey + '\'' +
                '}';
    }
}
