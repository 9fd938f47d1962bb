/*
 * Extends BaseResponse with a start time string, an end time string and an integer switch value.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lk.baselibrary.base.BaseResponse;


public class TimeShutResponse extends BaseResponse {

    @Expose
    private String startTime;
    @Expose
    private String endTime;

    /**
     * Maps the JSON key "switch" onto this field because switch is a Java keyword and cannot be a
     * field name; getSwitchX and setSwitchX read and write it.
     */
    @Expose
    @SerializedName("switch")
    private int switchStatus;

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getSwitchX() {
        return switchStatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSwitchX(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    @Override
    public String toString() {
        // Prints the value under its Java name switchStatus, not under the JSON key switch.
        return "TimeShutResponse{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", switchStatus=" + switchStatus +
                '}';
    }

}
