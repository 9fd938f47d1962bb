/*
 * Adds a Gson-mapped list of VoiceRemindInfo entries, read from the voiceAlarms key, to
 * BaseResponse.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.VoiceRemindInfo;


import java.util.List;

public class VoiceRemindResponse extends BaseResponse {

    @Expose
    private List<VoiceRemindInfo> voiceAlarms;

    /**
     * Returns the stored list itself, so edits made by callers change this object; the result is
     * null if the key was missing.
     */
    public List<VoiceRemindInfo> getVoiceAlarms() {
        return voiceAlarms;
    }

    public void setVoiceAlarms(List<VoiceRemindInfo> voiceAlarms) {
        this.voiceAlarms = voiceAlarms;
    }
}
