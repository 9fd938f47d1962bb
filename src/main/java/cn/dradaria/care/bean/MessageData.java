package cn.dradaria.care.bean;

/**
 * One watch message of a day: its id, watch, type (e.g. "familyMember", "sms"), raw JSON content
 * creation time in seconds and
 * paging cursor (seq).
 */
public class MessageData {
    private String id;
    private String imei;
    private String type;
    private String content;
    private long createTime;
    private int seq;

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getSeq() {
        return seq;
    }
}
