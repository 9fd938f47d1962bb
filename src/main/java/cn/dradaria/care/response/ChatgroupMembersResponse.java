/*
 * Describes one chat group as returned by the server: its groupid, avator, creator, the devices
 * and contacts in it as DeviceInfo and ChatGroupContactInfo records, and msgNum. Under Gson each
 * field binds to the JSON key of the same spelling and is read back through plain accessors.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.ChatGroupContactInfo;
import com.lk.baselibrary.dao.DeviceInfo;


import java.util.List;

public class ChatgroupMembersResponse extends BaseResponse {
    @Expose
    private String avator;
    @Expose
    private String creator;
    /**
     * The devices and members lists stay null, not empty, when the JSON lacks their keys.
     */
    @Expose
    private List<DeviceInfo> devices;
    @Expose
    private String groupid;
    @Expose
    private List<ChatGroupContactInfo> members;
    /**
     * A primitive int here, unlike the nullable Integer in AllChatInfoResponse.GroupInfo, so an
     * absent key reads as 0.
     */
    @Expose
    private int msgNum;

    public String getAvator() {
        return this.avator;
    }

    public String getCreator() {
        return this.creator;
    }

    public List<DeviceInfo> getDevices() {
        return this.devices;
    }

    public String getGroupid() {
        return this.groupid;
    }

    public List<ChatGroupContactInfo> getMembers() {
        return this.members;
    }

    public int getMsgNum() {
        return this.msgNum;
    }

    public void setAvator(String paramString) {
        this.avator = paramString;
    }

    public void setCreator(String paramString) {
        this.creator = paramString;
    }

    public void setDevices(List<DeviceInfo> paramList) {
        this.devices = paramList;
    }

    public void setGroupid(String paramString) {
        this.groupid = paramString;
    }

    public void setMembers(List<ChatGroupContactInfo> paramList) {
        this.members = paramList;
    }

    public void setMsgNum(int paramInt) {
        this.msgNum = paramInt;
    }
}
