package cn.dradaria.care.bean;

import g9.a_2;

import java.util.List;

/**
 * Groups MessageData entries under one time String. data stays null until it is set.
 */
public class MessageDayData {
    @a_2
    private String       time;
    @a_2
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
