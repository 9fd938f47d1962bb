/*
 * Request body built through setters and serialized by Gson through the @Expose mark on every
 * field. The identity and contact text are strings, while the type and the two flags are plain
 * ints; no value is checked here.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

/**
 * Body of the contact save and state calls: one contact of a watch.
 */
public class ContactInfoRequest {
    @Expose
    private String deviceId;
    @Expose
    private String token;
    @Expose
    private String contactId;
    @Expose
    private String name;
    @Expose
    private String phone;
    /**
     * The int fields default to 0, so a body built without calling setType, setIsShow or
     * setIsDelete still carries 0 for them rather than leaving them out.
     */
    @Expose
    private int type;
    @Expose
    private int isShow;
    @Expose
    private int isDelete;

    public String getDeviceId() {
        return deviceId;
    }

    public String getToken() {
        return token;
    }

    public String getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }
}
