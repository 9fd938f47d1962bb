/*
 * Holds one page of chat messages as Gson maps it, together with a flag saying whether the list
 * has reached its end.
 */
package cn.dradaria.care.tinychat.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class MessageListData {

    /**
     * Gson matches the JSON key isEnd by field name, not through the isEnd()/setEnd() accessors.
     */
    @Expose
    private boolean isEnd;
    @Expose
    private List<TinyChatMessage> msgs;

    public List<TinyChatMessage> getMsgs() {
        return msgs;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setMsgs(List<TinyChatMessage> msgs) {
        this.msgs = msgs;
    }
}
