/*
 * Holds a server reply, built on BaseResponse, that carries two device lists: devices the user
 * owns and devices reached through chat groups. Gson fills the two @Expose fields, and the getters
 * and setters pass the lists through unchanged, so either list is null when its key is missing
 * from the reply.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.ChatGroupDevicesInfo;
import com.lk.baselibrary.dao.OwnedDevicesInfo;


import java.util.List;

public class CyvaTorResponseBean extends BaseResponse {
    @Expose private List<OwnedDevicesInfo> ownedDevices;
    @Expose private List<ChatGroupDevicesInfo> chatGroupDevices;

    public List<ChatGroupDevicesInfo> getChatGroupDevicesInfos() {
        return chatGroupDevices;
    }

    public List<OwnedDevicesInfo> getOwnedDevicesInfos() {
        return ownedDevices;
    }

    public void setChatGroupDevicesInfos(List<ChatGroupDevicesInfo> chatGroupDevices) {
        this.chatGroupDevices = chatGroupDevices;
    }

    public void setOwnedDevicesInfos(List<OwnedDevicesInfo> ownedDevices) {
        this.ownedDevices = ownedDevices;
    }
}
