/*
 * Every field carries @Expose, so even a Gson set to honour only exposed fields reads and writes
 * all of them, selected included. The selected flag starts false and is changed only through
 * setSelected.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

/**
 * One SMS the watch received, as listed by api/message/sms/query; selected marks it for deletion.
 */
public class SmsData {
    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String phone;
    @Expose
    private String avator;
    @Expose
    private String content;
    @Expose
    private long sendDate;
    /**
     * Local selection state, false by default, and serialized along with the server fields.
     */
    @Expose
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvator() {
        return avator;
    }

    public String getContent() {
        return content;
    }

    /**
     * The class does not fix the unit; it is stored as received.
     */
    public long getSendDate() {
        return sendDate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSendDate(long sendDate) {
        this.sendDate = sendDate;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
