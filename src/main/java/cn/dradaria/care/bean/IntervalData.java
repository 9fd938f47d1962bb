package cn.dradaria.care.bean;

import g9.a_2;

/**
 * One named time interval. beginTime and endTime are Strings with no format check here, and status
 * defaults to 0 unless it is set.
 */
public class IntervalData {
    @a_2
    private String  beginTime;
    @a_2
    private String  endTime;
    @a_2
    private String  intervalName;
    @a_2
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
