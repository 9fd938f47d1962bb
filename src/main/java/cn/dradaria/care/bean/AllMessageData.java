/*
 * Maps JSON keys msgs and isEnd to a MessageData list and a flag; Gson leaves msgs null when its
 * key is missing.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class AllMessageData {
    @Expose
    private List<MessageData> msgs;
    @Expose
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
