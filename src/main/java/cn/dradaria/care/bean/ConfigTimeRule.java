/*
 * Models a timed rule with a week value, an on/off status, a delete flag and a two-entry list of
 * named intervals, and converts it to and from JSON with Gson. The constructor seeds an "am" and a
 * "pm" interval. Gson builds objects through the no-argument constructor when one exists, so
 * parsed JSON only overwrites the keys it contains and the seeded entries remain otherwise.
 * getIntervalByName relies on that two-entry shape.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import android.text.TextUtils;

import com.google.gson.Gson;


import java.util.ArrayList;
import java.util.List;

public class ConfigTimeRule {

    @Expose
    private String             ruleId;
    @Expose
    private String             name;
    @Expose
    private String             week;
    @Expose
    private int                status = 1;
    @Expose
    private int                del;
    @Expose
    private List<IntervalData> interval;

    /**
     * Creates exactly two intervals, index 0 named "am" and index 1 named "pm", both with status
     * 1; getIntervalByName depends on this order and count.
     */
    public ConfigTimeRule() {
        interval = new ArrayList<>(2);
        interval.add(new IntervalData());
        interval.add(new IntervalData());
        interval.get(0).setIntervalName("am");
        interval.get(0).setStatus(1);
        interval.get(1).setIntervalName("pm");
        interval.get(1).setStatus(1);
    }

    /**
     * Returns null for a null or empty string and for any exception during parsing, so callers
     * must null-check rather than catch.
     */
    public static ConfigTimeRule fromJson(String json) {
        if (TextUtils.isEmpty(json)) { return null; }
        try {
            return new Gson().fromJson(json, ConfigTimeRule.class);
        } catch (Exception e) {
            return null;
        }
    }

    public int getDel() {
        return del;
    }

    public List<IntervalData> getInterval() {
        return interval;
    }

    /**
     * Only index 0 is compared: if its name matches, it is returned, and otherwise index 1 is
     * returned for any name at all, so "xyz" yields the pm entry. Any list size other than two
     * gives null.
     */
    public IntervalData getIntervalByName(String intervalName) {
        if (interval.size() == 2) {
            if (interval.get(0).getIntervalName().equals(intervalName)) {
                return interval.get(0);
            } else {
                return interval.get(1);
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getRuleId() {
        return ruleId;
    }

    public int getStatus() {
        return status;
    }

    public String getWeek() {
        return week;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public void setInterval(List<IntervalData> interval) {
        this.interval = interval;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

}
