/*
 * Plain Serializable pair of strings with no Gson annotations; the no-argument constructor leaves
 * both null.
 */
package cn.dradaria.care.bean;

import java.io.Serializable;

public class AppUseTime implements Serializable {
    private String week;
    private String time;

    public String getTime() {
        return time;
    }

    public String getWeek() {
        return week;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public AppUseTime(String week, String time) {
        this.week = week;
        this.time = time;
    }

    /**
     * Fills week with a fixed Monday-to-Friday label, leaving only time to the caller.
     */
    public AppUseTime(String time) {
        this.time = time;
        this.week = "周一至周五";
    }

    public AppUseTime() {
    }
}
