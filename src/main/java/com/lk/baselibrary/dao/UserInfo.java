/*
 * Holds the signed-in user's account data as Gson maps it from JSON: openid, an access token,
 * name, phone, email, id, avatar, wx status and name, account status fields and an admin flag.
 * @SerializedName maps image to avator and snake_case keys such as wx_status to camelCase fields.
 * groupid, creatorid and loginType lack @Expose, so a Gson instance that requires it leaves them
 * to be set in code. There is no Parcelable support.
 */
package com.lk.baselibrary.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @Expose
    private String openid;
    /**
     * accesstoken is stored and returned as received; nothing here expires or refreshes it.
     */
    @Expose
    private String accesstoken;
    @Expose
    private String name;
    @Expose
    private String phone;
    /**
     * The JSON key image fills avator.
     */
    @Expose
    @SerializedName("image")
    private String avator;
    private String groupid;
    private String creatorid;
    @Expose
    private String email;
    @Expose
    private String id;
    @Expose
    @SerializedName("wx_status")
    private int wxStatus;
    @Expose
    @SerializedName("wx_name")
    private String wxName;
    @Expose
    @SerializedName("status")
    private int status;

    /**
     * status and account_status are separate ints, each read from its own key; a missing key
     * leaves 0.
     */
    @Expose
    @SerializedName("account_status")
    private int accountStatus;

    private int loginType;
    /**
     * Under default naming the JSON key is isAdmin, while the getter is named getIsAdmin.
     */
    @Expose
    private boolean isAdmin;

    public String getAccesstoken() {
        return accesstoken;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public String getAvator() {
        return avator;
    }

    public String getCreatorid() {
        return creatorid;
    }

    public String getEmail() {
        return email;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getId() {
        return id;
    }

    public boolean getIsAdmin() {
        return isAdmin;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getName() {
        return name;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public String getWxName() {
        return wxName;
    }

    public int getWxStatus() {
        return wxStatus;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setCreatorid(String creatorid) {
        this.creatorid = creatorid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public void setWxStatus(int wxStatus) {
        this.wxStatus = wxStatus;
    }

    /**
     * Includes openid through isAdmin as listed, but leaves out email, id, status, accountStatus
     * and the wx fields.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "openid='" + openid + '\'' +
                ", accesstoken='" + accesstoken + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", avator='" + avator + '\'' +
                ", groupid='" + groupid + '\'' +
                ", creatorid='" + creatorid + '\'' +
                ", loginType=" + loginType +
                ", isAdmin=" + isAdmin +
                '}';
    }
}
