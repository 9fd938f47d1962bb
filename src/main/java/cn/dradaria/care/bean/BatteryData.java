/*
 * Gson model with primitive fields, so a missing percent or updateTime reads as 0, the same as a
 * real zero.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

public class BatteryData {
    @Expose
    private int percent;
    @Expose
    private long updateTime;

    public int getPercent() {
        return percent;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
