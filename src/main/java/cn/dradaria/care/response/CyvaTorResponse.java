/*
 * Holds one server reply with two lists of DeviceInfo, an ad switch string and an ad rate, each
 * filled by Gson from the field marked @Expose.
 */
package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CyvaTorResponse extends BaseResponse {
    @Expose
    private List<DeviceInfo> ownedDevices;
    @Expose
    private List<DeviceInfo> chatGroupDevices;
    /**
     * The JSON key read is "ad_swtich" exactly as spelled in the annotation, so renaming the Java
     * field keeps the mapping, but editing the annotation changes which key is read.
     */
    @Expose
    @SerializedName("ad_swtich")
    private String adSwtich;
    /**
     * An int, so a reply without "ad_rate" leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("ad_rate")
    private int adRate;

    public int getAdRate() {
        return adRate;
    }

    public String getAdSwtich() {
        return adSwtich;
    }

    public List<DeviceInfo> getChatGroupDevices() {
        return chatGroupDevices;
    }

    public List<DeviceInfo> getOwnedDevices() {
        return ownedDevices;
    }

    public void setAdRate(int adRate) {
        this.adRate = adRate;
    }

    public void setAdSwtich(String adSwtich) {
        this.adSwtich = adSwtich;
    }

    public void setChatGroupDevices(List<DeviceInfo> chatGroupDevices) {
        this.chatGroupDevices = chatGroupDevices;
    }

    public void setOwnedDevices(List<DeviceInfo> ownedDevices) {
        this.ownedDevices = ownedDevices;
    }

    /**
     * Lists print through their own toString, and a list or switch that was never set prints as
     * null.
     */
    @Override
    public String toString() {
        return "CyvaTorResponse{" +
                "ownedDevices=" + this.ownedDevices +
                ", chatGroupDevices=" + this.chatGroupDevices +
                ", adSwtich='" + this.adSwtich + '\'' +
                ", adRate=" + this.adRate + '}';
    }
}
