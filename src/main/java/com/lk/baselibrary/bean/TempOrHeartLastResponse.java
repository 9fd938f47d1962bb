/*
 * Carries only the latest temperature or heart-rate reading, as a string, together with its time,
 * filled from JSON and exposed through plain accessors.
 */
package com.lk.baselibrary.bean;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class TempOrHeartLastResponse extends BaseResponse {

    @Expose
    private String lastData;
    /**
     * A long that reads 0 when the JSON omits the key.
     */
    @Expose
    private long lastDataTime;

    public String getLastData() {
        return lastData;
    }

    public long getLastDataTime() {
        return lastDataTime;
    }

    public void setLastData(String lastData) {
        this.lastData = lastData;
    }

    public void setLastDataTime(long lastDataTime) {
        this.lastDataTime = lastDataTime;
    }

    @Override
    public String toString() {
        return "TempOrHeartLastResponse{" +
                "lastData='" + lastData + '\'' +
                ", lastDataTime=" + lastDataTime +
                '}';
    }


}
