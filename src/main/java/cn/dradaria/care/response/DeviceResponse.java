/*
 * Holds one device record from the server: imei, vendor, name, phone, avator, admin_ fields,
 * binding status, mode, counts, chat group references and watch_picture. Under Gson each field
 * binds to the JSON key of the same spelling, so snake_case names such as admin_phone and
 * watch_picture must stay as they are. Several accessors, like getAdminRelationshipIndex, use
 * camelCase names that differ from their field. Chat groups come as a list of GroupId objects
 * holding one id each.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class DeviceResponse extends BaseResponse {
    @Expose
    private String admin_phone;
    @Expose
    private String admin_openid;
    @Expose
    private String avator;
    /**
     * Kept as a string, not a boolean or int, so callers compare its text.
     */
    @Expose
    private String binded_status;
    @Expose
    private String groupid;
    @Expose
    private String imei;
    @Expose
    private String modeType;
    @Expose
    private String name;
    @Expose
    private String phone;
    /**
     * accountNum and chatGroupNum are plain ints, so a missing key reads as 0. chatGroupNum is a
     * separate value, not computed from chatGroupList, and the two can disagree.
     */
    @Expose
    private int accountNum;
    @Expose
    private int chatGroupNum;
    @Expose
    private List<GroupId> chatGroupList;
    /**
     * An int here, whereas AllChatInfoResponse.GroupChatDevice keeps vendor as a string.
     */
    @Expose
    private int vendor;
    @Expose
    private int deviceType;
    @Expose
    private int admin_relationship_index;
    @Expose
    private String admin_relationship_name;

    @Expose
    private String watch_picture;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getVendor() {
        return vendor;
    }

    public void setVendor(int vendor) {
        this.vendor = vendor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public int getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(int accountNum) {
        this.accountNum = accountNum;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getBinded_status() {
        return binded_status;
    }

    public void setBinded_status(String binded_status) {
        this.binded_status = binded_status;
    }

    /**
     * Renaming this method changes no JSON binding, but renaming the field would change the key it
     * binds to.
     */
    public int getAdminRelationshipIndex() {
        return admin_relationship_index;
    }

    public void setAdminRelationshipIndex(int admin_relationship_index) {
        this.admin_relationship_index = admin_relationship_index;
    }

    public String getAdminRelationshipName() {
        return admin_relationship_name;
    }

    public void setAdminRelationshipName(String admin_relationship_name) {
        this.admin_relationship_name = admin_relationship_name;
    }

    public String getWatchPicture() {
        return watch_picture;
    }

    public void setWatchPicture(String watch_picture) {
        this.watch_picture = watch_picture;
    }


    public String getAdmin_openid() {
        return admin_openid;
    }

    public String getAdmin_phone() {
        return admin_phone;
    }

    public void setAdmin_openid(String admin_openid) {
        this.admin_openid = admin_openid;
    }

    public void setAdmin_phone(String admin_phone) {
        this.admin_phone = admin_phone;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public List<GroupId> getChatGroupList() {
        return chatGroupList;
    }

    public void setChatGroupList(List<GroupId> chatGroupList) {
        this.chatGroupList = chatGroupList;
    }

    public int getChatGroupNum() {
        return chatGroupNum;
    }

    public void setChatGroupNum(int chatGroupNum) {
        this.chatGroupNum = chatGroupNum;
    }

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    /**
     * Prints only some fields: the admin_ fields, binded_status, modeType, deviceType,
     * relationship data and watch_picture are left out. chatGroupList prints through
     * List.toString, and GroupId declares no toString, so each entry shows as class name and hash
     * rather than its id.
     */
    @Override
    public String toString() {
        return "DeviceResponse{"
                + "imei='" + imei + '\''
                + ", vendor=" + vendor
                + ", name='" + name + '\''
                + ", phone='" + phone + '\''
                + ", avator='" + avator + '\''
                + ", accountNum=" + accountNum
                + ", chatGroupNum=" + chatGroupNum
                + ", groupid='" + groupid + '\''
                + ", chatGroupList=" + chatGroupList
                + '}';
    }

    /**
     * A non-static inner class, so code that builds one needs an enclosing DeviceResponse, as in
     * response.new GroupId().
     */
    public class GroupId {
        @Expose
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
