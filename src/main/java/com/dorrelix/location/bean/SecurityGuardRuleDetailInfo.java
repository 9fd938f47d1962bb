/*
 * Full form of a guard rule: device id, rule id, status and type codes, a time zone, a name, and
 * lists of time windows and addresses. The lists start as empty ArrayLists and timeZone starts at
 * 8, so a new object has no nulls in those fields. The Parcel constructor depends on those
 * initialisers, because readTypedList fills the existing lists. That step also needs TimeRule and
 * Address to provide a CREATOR.
 */
package com.dorrelix.location.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecurityGuardRuleDetailInfo implements Serializable, Parcelable {

    @Expose
    private String securityGuardId;
    @Expose
    private String imei;
    @Expose
    private int status;
    @Expose
    private int type;
    /**
     * Set before any constructor body runs. The Parcel constructor then overwrites it with the
     * parcelled value, and the no-arg constructor keeps 8.
     */
    @Expose
    private int timeZone = 8;//默认为北京时间
    @Expose
    private String ruleName;
    /**
     * Starts empty rather than null, and the address list below does too, so callers can add to it
     * right away.
     */
    @Expose
    private List<TimeRule> timeRule = new ArrayList<>();
    @Expose
    private List<Address> addr = new ArrayList<>();


    public List<Address> getAddr() {
        return addr;
    }

    public String getImei() {
        return imei;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getSecurityGuardId() {
        return securityGuardId;
    }

    public int getStatus() {
        return status;
    }

    public List<TimeRule> getTimeRule() {
        return timeRule;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public int getType() {
        return type;
    }

    public void setAddr(List<Address> addr) {
        this.addr = addr;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setSecurityGuardId(String securityGuardId) {
        this.securityGuardId = securityGuardId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeRule(List<TimeRule> timeRule) {
        this.timeRule = timeRule;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Keeps the field defaults: empty lists and a timeZone of 8.
     */
    public SecurityGuardRuleDetailInfo(){}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is id, imei, status, type, ruleName, timeZone, then the two lists. timeZone is written
     * after ruleName even though it is declared before it, and the reader follows this written
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.securityGuardId);
        dest.writeString(this.imei);
        dest.writeInt(this.status);
        dest.writeInt(this.type);
        dest.writeString(this.ruleName);
        dest.writeInt(this.timeZone);
        dest.writeTypedList(this.timeRule);
        dest.writeTypedList(this.addr);
    }

    /**
     * Reads in the order that was written. readTypedList fills the lists created by the field
     * initialisers, so they are already non-null when this runs.
     */
    protected SecurityGuardRuleDetailInfo(Parcel in) {
        this.securityGuardId = in.readString();
        this.imei = in.readString();
        this.status = in.readInt();
        this.type = in.readInt();
        this.ruleName = in.readString();
        this.timeZone = in.readInt();
        in.readTypedList(this.timeRule,TimeRule.CREATOR);
        in.readTypedList(this.addr,Address.CREATOR);
    }

    /**
     * Framework factory: createFromParcel calls the protected constructor, and newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<SecurityGuardRuleDetailInfo> CREATOR = new Parcelable.Creator<SecurityGuardRuleDetailInfo>() {
        @Override
        public SecurityGuardRuleDetailInfo createFromParcel(Parcel source) {
            return new SecurityGuardRuleDetailInfo(source);
        }

        @Override
        public SecurityGuardRuleDetailInfo[] newArray(int size) {
            return new SecurityGuardRuleDetailInfo[size];
        }
    };
}
