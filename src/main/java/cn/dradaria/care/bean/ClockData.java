/*
 * Gson model of one clock entry, with helpers that convert it to and from JSON.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import android.text.TextUtils;

import com.google.gson.Gson;


public class ClockData {
    @Expose
    private String clockId;
    @Expose
    private String time;
    @Expose
    private String week;
    @Expose
    private int status;
    @Expose
    private Integer del;

    /**
     * Returns null for a null or empty string and for any parse failure, so callers must check the
     * result. Valid JSON yields a ClockData whose missing keys stay null, with status 0.
     */
    public static ClockData fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        } else {
            try {
                return new Gson().fromJson(str, ClockData.class);
            } catch (Exception ex) {
                return null;
            }
        }
    }

    public String getClockId() {
        return clockId;
    }

    public Integer getDel() {
        return del;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getWeek() {
        return week;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public void setDel(Integer del) {
        this.del = del;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String toJson() {
        final Gson gson = new Gson();
        return gson.toJson(this);
    }
}
