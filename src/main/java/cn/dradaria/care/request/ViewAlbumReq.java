/*
 * Request body with four strings that identify a device, a follower by openid and phone, and a
 * cloud album by yunId; each goes to Gson under its field name. With Gson's default settings any
 * field left null is omitted from the JSON.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class ViewAlbumReq {

    @Expose
    private String deviceId;  //儿童手环id

    @Expose
    private String openid;  //关注者ID

    @Expose
    private String phone; //关注者手机号

    @Expose
    private String yunId;  //云相册ID

    public String getDeviceId() {
        return deviceId;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPhone() {
        return phone;
    }

    public String getYunId() {
        return yunId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setYunId(String yunId) {
        this.yunId = yunId;
    }
}
