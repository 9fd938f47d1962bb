package cn.dradaria.care.request;

import json.BeanField;

public class ReviewMessageRequest {
    /**
     * Carries only the message id, which is null until setMessageId is called.
     */
    @BeanField
    private String messageId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
