package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

/**
 * One message setting of a watch: its id, message type and on/off
 * status.
 */
public class MessageSettingsData {
    @Expose
    private String id;
    @Expose
    private int status;
    @Expose
    private int type;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }
}
