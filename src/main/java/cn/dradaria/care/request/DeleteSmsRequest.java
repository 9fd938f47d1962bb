/*
 * Request body holding one string of message ids.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteSmsRequest {
    /**
     * Gson reads and writes this field under smsMessageId, not under the Java name smsIds.
     */
    @SerializedName("smsMessageId")
    @Expose
    private String smsIds;

    public String getSmsIds() {
        return smsIds;
    }

    public void setSmsIds(String smsIds) {
        this.smsIds = smsIds;
    }
}
