/*
 * Response carrying two lists of DevicesValue entries, read from the JSON keys chatGroupDevices
 * and ownedDevices.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


import java.util.ArrayList;

public class DevicesValueResponse extends BaseResponse {

    /**
     * Either list stays null when its key is missing, so callers need a null check before
     * iterating.
     */
    @Expose
    private ArrayList<DevicesValue> chatGroupDevices;
    @Expose
    private ArrayList<DevicesValue> ownedDevices;

    public ArrayList<DevicesValue> getChatGroupDevices() {
        return chatGroupDevices;
    }

    public ArrayList<DevicesValue> getOwnedDevices() {
        return ownedDevices;
    }

    public void setChatGroupDevices(ArrayList<DevicesValue> chatGroupDevices) {
        this.chatGroupDevices = chatGroupDevices;
    }

    public void setOwnedDevices(ArrayList<DevicesValue> ownedDevices) {
        this.ownedDevices = ownedDevices;
    }


}
