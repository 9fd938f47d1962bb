/*
 * Holds a push payload's three fields (a numeric type, an imei and a message id) for Gson to fill
 * through the @Expose annotations. Any field missing from the payload stays at 0 or null.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

public class NubiaPushData {
    @Expose private int type;
    @Expose private String imei;
    @Expose private String messageId;

    public String getImei() {
        return imei;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getType() {
        return type;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
