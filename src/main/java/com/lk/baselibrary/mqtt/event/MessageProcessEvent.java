/*
 * Pairs a processing type code with a message id; the only constructor sets both, and the setters
 * can change them later.
 */
package com.lk.baselibrary.mqtt.event;

public class MessageProcessEvent {
    private int processType;
    private String msgId;

    public MessageProcessEvent(int processType, String msgId) {
        this.processType = processType;
        this.msgId = msgId;
    }

    public int getProcessType() {
        return processType;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
