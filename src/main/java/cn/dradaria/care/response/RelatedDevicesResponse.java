package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.ChatGroupDevicesInfo;
import com.lk.baselibrary.dao.OwnedDevicesInfo;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Uses the same two JSON keys as CyvaTorResponse, but the lists hold OwnedDevicesInfo and
 * ChatGroupDevicesInfo, and there are no ad fields.
 */
public class RelatedDevicesResponse extends BaseResponse {

    @Expose
    private List<OwnedDevicesInfo> ownedDevices;
    @Expose
    private List<ChatGroupDevicesInfo> chatGroupDevices;

    public List<ChatGroupDevicesInfo> getChatGroupDevices() {
        return chatGroupDevices;
    }

    public List<OwnedDevicesInfo> getOwnedDevices() {
        return ownedDevices;
    }

    public void setChatGroupDevices(List<ChatGroupDevicesInfo> chatGroupDevices) {
        this.chatGroupDevices = chatGroupDevices;
    }

    public void setOwnedDevices(List<OwnedDevicesInfo> ownedDevices) {
        this.ownedDevices = ownedDevices;
    }
}
