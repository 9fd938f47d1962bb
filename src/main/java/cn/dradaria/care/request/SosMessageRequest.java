package cn.dradaria.care.request;

import json.BeanField;

public class SosMessageRequest {
    /**
     * Same single messageId shape as ReviewMessageRequest, but kept as its own class.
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
