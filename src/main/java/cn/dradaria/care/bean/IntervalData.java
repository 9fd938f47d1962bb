/*
 * One named time interval with begin and end times as strings and a status value. ConfigTimeRule
 * keeps two of these, named am and pm.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

public class IntervalData {
    /**
     * Times are stored as given, with no parsing and no check that begin comes before end.
     */
    @Expose
    private String  beginTime;
    @Expose
    private String  endTime;
    @Expose
    private String  intervalName;
    /**
     * Defaults to 0 here. ConfigTimeRule's constructor sets 1 on the entries it creates.
     */
    @Expose
    private int status;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIntervalName() {
        return intervalName;
    }

    public int getStatus() {
        return status;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIntervalName(String intervalName) {
        this.intervalName = intervalName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
