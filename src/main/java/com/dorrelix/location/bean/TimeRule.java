/*
 * Holds one time-based rule, with string times and period, nullable integer durations and
 * statuses, and passes it between components by Java serialization or as an Android Parcel. Every
 * field carries @Expose, so a Gson built to require that mark still writes all eight fields.
 * writeToParcel writes the four strings and then, for each Integer, a presence byte followed by
 * the int only when present. The Parcel constructor reads in exactly that order, and CREATOR is
 * how the platform reaches that constructor.
 */
package com.dorrelix.location.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TimeRule implements Serializable, Parcelable {
    @Expose
    private String ruleId;// 规则ID
    @Expose
    private String enterTime;// 到达提醒时间点
    @Expose
    private String leaveTime;// 离开提醒时间点
    @Expose
    private String timePeriod;// 生效时间段
    /**
     * Integer rather than int, so an unset duration stays null and is kept as null through the
     * Parcel round trip.
     */
    @Expose
    private Integer enterDuration;
    @Expose
    private Integer leaveDuration;
    @Expose
    private Integer ruleStatus;// 规则状态
    @Expose
    private Integer statutoryHolidaysGuardStatus;// 节假日守护状态

    public TimeRule() {
    }

    public Integer getEnterDuration() {
        return enterDuration;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public Integer getLeaveDuration() {
        return leaveDuration;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public String getRuleId() {
        return ruleId;
    }

    public Integer getRuleStatus() {
        return ruleStatus;
    }

    public Integer getStatutoryHolidaysGuardStatus() {
        return statutoryHolidaysGuardStatus;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setEnterDuration(Integer integer) {
        enterDuration = integer;
    }

    public void setEnterTime(String str) {
        enterTime = str;
    }

    public void setLeaveDuration(Integer i) {
        leaveDuration = i;
    }

    public void setLeaveTime(String str) {
        leaveTime = str;
    }

    public void setRuleId(String str) {
        ruleId = str;
    }

    public void setRuleStatus(Integer i) {
        ruleStatus = i;
    }

    public void setStatutoryHolidaysGuardStatus(Integer statutoryHolidaysGuardStatus2) {
        statutoryHolidaysGuardStatus = statutoryHolidaysGuardStatus2;
    }

    public void setTimePeriod(String str) {
        timePeriod = str;
    }

    /**
     * Returns 0 because no field needs special parcel handling, such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout is four strings, then four flag-and-value groups. Example: enterDuration 30 and the
     * rest null writes byte 1, int 30, then bytes 0, 0, 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ruleId);
        parcel.writeString(enterTime);
        parcel.writeString(leaveTime);
        parcel.writeString(timePeriod);
        if (enterDuration == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(enterDuration.intValue());
        }
        if (leaveDuration == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(leaveDuration.intValue());
        }
        if (ruleStatus == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(ruleStatus.intValue());
        }
        // The last group returns early on null, which has the same effect as the if/else used
        // above it.
        if (statutoryHolidaysGuardStatus == null) {
            parcel.writeByte((byte) 0);
            return;
        }
        parcel.writeByte((byte) 1);
        parcel.writeInt(statutoryHolidaysGuardStatus.intValue());
    }

    /**
     * Must read in the same order writeToParcel writes; reordering any step would shift every
     * later field onto the wrong bytes.
     */
    protected TimeRule(Parcel in) {
        ruleId = in.readString();
        enterTime = in.readString();
        leaveTime = in.readString();
        timePeriod = in.readString();
        // Flag byte 0 means null and no int follows; any other value means an int follows.
        if (in.readByte() == 0) {
            enterDuration = null;
        } else {
            enterDuration = in.readInt();
        }
        if (in.readByte() == 0) {
            leaveDuration = null;
        } else {
            leaveDuration = in.readInt();
        }
        if (in.readByte() == 0) {
            ruleStatus = null;
        } else {
            ruleStatus = in.readInt();
        }
        if (in.readByte() == 0) {
            statutoryHolidaysGuardStatus = null;
        } else {
            statutoryHolidaysGuardStatus = in.readInt();
        }
    }

    /**
     * Parcelable needs this static CREATOR to rebuild objects and arrays of them from a Parcel.
     */
    public static final Creator<TimeRule> CREATOR = new Creator<TimeRule>() {
        @Override
        public TimeRule createFromParcel(Parcel source) {
            return new TimeRule(source);
        }

        @Override
        public TimeRule[] newArray(int size) {
            return new TimeRule[size];
        }
    };
}
