/*
 * Response type that adds two flat string fields, id and voiceURL, to what BaseResponse carries,
 * instead of a data payload; each stays null when its key is absent.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class AddVoiceRemindResponse extends BaseResponse {
    @Expose
    private String id;
    @Expose
    private String voiceURL;

    public String getId() {
        return id;
    }

    public String getVoiceURL() {
        return voiceURL;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVoiceURL(String voiceURL) {
        this.voiceURL = voiceURL;
    }
}
