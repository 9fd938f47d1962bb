package cn.dradaria.care.bean;

import serialization.BeanField;

import java.util.List;

/**
 * A list of MessageData plus an isEnd flag; msgs stays null, not empty, when never set.
 */
public class AllMessageData {
    @BeanField
    private List<MessageData> msgs;
    @BeanField
    private boolean isEnd;

    public List<MessageData> getMsgs() {
        return msgs;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setMsgs(List<MessageData> msgs) {
        this.msgs = msgs;
    }
}
