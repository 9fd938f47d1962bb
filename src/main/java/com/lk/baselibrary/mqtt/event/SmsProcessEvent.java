package com.lk.baselibrary.mqtt.event;

/**
 * An action chosen on one watch SMS: 1 copy, 2 delete, 4 select several.
 */
public class SmsProcessEvent {
    private final int processType;
    private final String msgId;

    public SmsProcessEvent(int processType, String msgId) {
        this.processType = processType;
        this.msgId = msgId;
    }

    public int getProcessType() {
        return processType;
    }

    public String getMsgId() {
        return msgId;
    }
}
