/*
 * Request body holding only a messageId string, written by Gson under the key messageId.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class ReviewMessageRequest {
    @Expose
    private String messageId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
