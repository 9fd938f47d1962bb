/*
 * Represents one message entry with an id, text, a Double timestamp and optional sender, device,
 * relation and status fields. The four constructors fill growing subsets of those fields, and any
 * field not passed keeps its default (null, 0 or false) until a setter changes it. compareTo
 * orders entries with the largest stamp first, so sorting a list of Msg puts the largest stamp at
 * index 0. isSelect is changed only through setSelect.
 */
package cn.dradaria.care.bean;

public class Msg implements Comparable<Msg> {

    private String mId;
    private String mMsg;
    /**
     * A boxed Double. compareTo unboxes it, so a null stamp on this entry or on the compared one
     * throws NullPointerException.
     */
    private Double mStamp;
    private String openid;
    private String appleOpenid;
    private String imei;
    private String mMsg2;
    private String type;
    private int attention;
    private int read;
    private String name;
    private String accountName;
    private int relationIndex;
    private String relationName;
    private boolean isSelect;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public int getRelationIndex() {
        return relationIndex;
    }

    public void setRelationIndex(int relationIndex) {
        this.relationIndex = relationIndex;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public Msg(String id, String msg, Double stamp) {
        mId = id;
        mMsg = msg;
        mStamp = stamp;
    }

    public Msg(String id, String msg, Double stamp, String type) {
        mId = id;
        mMsg = msg;
        mStamp = stamp;
        this.type = type;
    }

    /**
     * Leaves name, accountName, relationIndex and relationName at their defaults.
     */
    public Msg(String id, String msg, Double stamp, String openid, String appleOpenid, String imei, String mMsg2, String type, int attention) {
        mId = id;
        mMsg = msg;
        mStamp = stamp;
        this.openid = openid;
        this.appleOpenid = appleOpenid;
        this.imei = imei;
        this.mMsg2 = mMsg2;
        this.type = type;
        this.attention = attention;
    }

    /**
     * Watch the parameter order. Here name comes before attention, while in the nine-argument
     * constructor attention is the last parameter.
     */
    public Msg(String id, String msg, Double stamp, String openid, String appleOpenid, String imei, String mMsg2, String type, String name, int attention, String accountName, int relationIndex, String relationName ) {
        mId = id;
        mMsg = msg;
        mStamp = stamp;
        this.openid = openid;
        this.appleOpenid = appleOpenid;
        this.imei = imei;
        this.mMsg2 = mMsg2;
        this.type = type;
        this.attention = attention;
        this.name = name;
        this.accountName = accountName;
        this.relationIndex = relationIndex;
        this.relationName = relationName;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAppleOpenid() {
        return appleOpenid;
    }

    public void setAppleOpenid(String appleOpenid) {
        this.appleOpenid = appleOpenid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getmMsg2() {
        return mMsg2;
    }

    public void setmMsg2(String mMsg2) {
        this.mMsg2 = mMsg2;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public Double getStamp() {
        return mStamp;
    }

    public void setStamp(Double stamp) {
        mStamp = stamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns -1 when this stamp is larger, so larger stamps sort first. With stamps 200.0 and
     * 100.0 the result is -1, and Collections.sort places the 200.0 entry ahead. Equal stamps give
     * 0, which keeps their relative order in a stable sort. If either stamp is NaN, both
     * comparisons are false and the result is also 0.
     */
    @Override
    public int compareTo(Msg o) {
        if (mStamp > o.getStamp()) {
            return -1;
        } else if (mStamp < o.getStamp()) {
            return 1;
        }

        return 0;
    }
}
