package cn.dradaria.care.request;

import json.BeanField;

public class GetMessageRequest {
    @BeanField
    private String imei;
    @BeanField
    private String openid;
    /**
     * seq and size are primitive ints, so unset ones read as 0; nothing here checks that size is
     * positive.
     */
    @BeanField
    private int seq;
    @BeanField
    private int size;

    public String getImei() {
        return imei;
    }

    public String getOpenid() {
        return openid;
    }

    public int getSeq() {
        return seq;
    }

    public int getSize() {
        return size;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
