/*
 * Response wrapping a list of FollowMessages read from the JSON key messages. Each entry records
 * an action and a type, two openids (openid and apply_openid), a device imei, a name, a phone, a
 * relationship and its image id, a read marker and a timestamp. These fields are plain storage,
 * and nothing in the class relates one to another.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class FollowBean extends BaseResponse {

    /**
     * Null when the JSON has no messages key, so callers need a null check before iterating.
     */
    @Expose
    private List<FollowMessages> messages;

    public List<FollowMessages> getMessages() {
        return messages;
    }

    public void setMessages(List<FollowMessages> messages) {
        this.messages = messages;
    }

    /**
     * Declared static, so entries can be created without an enclosing FollowBean instance.
     */
    public static class FollowMessages {
        @Expose
        private String action;
        @Expose
        private String apply_openid;
        @Expose
        private String id;
        @Expose
        private String imei;
        @Expose
        private String name;
        @Expose
        private String openid;
        @Expose
        private String phone;
        /**
         * A boxed Integer, unlike the other numeric fields. It is null when the JSON omits read,
         * and unboxing it into an int without a check throws NullPointerException.
         */
        @Expose
        private Integer read;
        @Expose
        private String relationship;
        /**
         * A String, as in DevicesData. DevicesValue and UuidListBean hold relationship_image_id as
         * an int.
         */
        @Expose
        private String relationship_image_id;
        /**
         * A primitive double, so an absent key leaves 0.0.
         */
        @Expose
        private double timestamp;
        @Expose
        private String type;

        public String getAction() {
            return action;
        }

        public String getApply_openid() {
            return apply_openid;
        }

        public String getId() {
            return id;
        }

        public String getImei() {
            return imei;
        }

        public String getName() {
            return name;
        }

        public String getOpenid() {
            return openid;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getRead() {
            return read;
        }

        public String getRelationship() {
            return relationship;
        }

        public String getRelationship_image_id() {
            return relationship_image_id;
        }

        public double getTimestamp() {
            return timestamp;
        }

        public String getType() {
            return type;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setApply_openid(String apply_openid) {
            this.apply_openid = apply_openid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRead(Integer read) {
            this.read = read;
        }

        public void setRelationship(String relationship) {
            this.relationship = relationship;
        }

        public void setRelationship_image_id(String relationship_image_id) {
            this.relationship_image_id = relationship_image_id;
        }

        public void setTimestamp(double timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
