/*
 * Groups a list of MessageData entries under one time string, read from the JSON keys time and
 * data.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class MessageDayData {
    @Expose
    private String       time;
    /**
     * Null when the JSON has no data key, so callers need a null check before iterating.
     */
    @Expose
    private List<MessageData> data;

    public List<MessageData> getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    public void setData(List<MessageData> data) {
        this.data = data;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
