/*
 * Carries the shared fields of a message send request: access token, openid, a numeric type and a
 * float duration, each marked @Expose for Gson. SendTextBody extends it, so these four fields
 * appear in both request bodies.
 */
package cn.dradaria.care.body;

import com.google.gson.annotations.Expose;

public class SendAudioPicBody {
    @Expose
    private String accesstoken;
    @Expose
    private float duration;
    @Expose
    private String openid;
    @Expose
    private int type;

    public String getAccesstoken() {
        return accesstoken;
    }

    public float getDuration() {
        return duration;
    }

    public String getOpenid() {
        return openid;
    }

    public int getType() {
        return type;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
