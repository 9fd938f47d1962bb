/*
 * Request body with a single messageId string, sent by Gson under the key messageId.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class SosMessageRequest {
    @Expose
    private String messageId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
