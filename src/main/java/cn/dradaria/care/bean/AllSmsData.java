/*
 * Maps JSON keys msgs and isEnd to an SmsData list and a flag; Gson leaves msgs null when its key
 * is missing.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class AllSmsData {
    @Expose
    private List<SmsData> msgs;
    @Expose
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
