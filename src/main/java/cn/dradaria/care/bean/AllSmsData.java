package cn.dradaria.care.bean;

import serialization.BeanField;

import java.util.List;

/**
 * A list of SmsData plus an isEnd flag; msgs stays null, not empty, when never set.
 */
public class AllSmsData {
    @BeanField
    private List<SmsData> msgs;
    @BeanField
    private boolean isEnd;

    public List<SmsData> getMsgs() {
        return msgs;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setMsgs(List<SmsData> msgs) {
        this.msgs = msgs;
    }
}
