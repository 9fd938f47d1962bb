/*
 * Request body that names a device by imei and a user by openid, and carries two integer fields,
 * seq and size.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class GetMessageRequest {
    @Expose
    private String imei;
    @Expose
    private String openid;
    /**
     * seq and size are primitive ints, so one left unset is still sent, as 0, rather than dropped.
     */
    @Expose
    private int seq;
    @Expose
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
