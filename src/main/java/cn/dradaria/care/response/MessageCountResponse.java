/*
 * Holds four counts from a server reply, each read from the JSON key with the same name as its
 * field.
 */
package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class MessageCountResponse extends BaseResponse {

    /**
     * All four are boxed Integer, so a key missing from the reply leaves null, and assigning that
     * getter result to an int throws NullPointerException; check for null first.
     */
    @Expose
    private Integer attentionCount;
    @Expose
    private Integer count;
    @Expose
    private Integer messageCount;
    @Expose
    private Integer notificationCount;

    public Integer getAttentionCount() {
        return attentionCount;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getMessageCount() {
        return messageCount;
    }

    public Integer getNotificationCount() {
        return notificationCount;
    }

    public void setAttentionCount(Integer attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setMessageCount(Integer messageCount) {
        this.messageCount = messageCount;
    }

    public void setNotificationCount(Integer notificationCount) {
        this.notificationCount = notificationCount;
    }
}
