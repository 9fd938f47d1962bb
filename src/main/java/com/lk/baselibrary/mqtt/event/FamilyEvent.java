/*
 * Gson model of a family-related message with plain getter and setter pairs. @SerializedName maps
 * JSON keys onto differently named fields: messageId to msgId, apply_openid to applyOpenid,
 * attention_id to attentionId and relationship_image_id to relationIndex. Code that builds or
 * reads the JSON must therefore use those keys, not the field names.
 */
package com.lk.baselibrary.mqtt.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FamilyEvent {

    /**
     * Read from and written as messageId; getMsgId and setMsgId still follow the field name.
     */
    @Expose
    @SerializedName("messageId")
    private String msgId;
    @Expose
    private int supportViewDetail;
    @Expose
    private String type;
    @Expose
    private String name;
    @Expose
    private String imei;

    /**
     * The annotation repeats the field name, so the JSON key is phone either way.
     */
    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("apply_openid")
    private String applyOpenid;

    @Expose
    @SerializedName("attention_id")
    private String attentionId;

    @Expose
    @SerializedName("relationship")
    private String relationship;

    /**
     * The key relationship_image_id lands here with no conversion, so the value is whatever string
     * the message carries.
     */
    @Expose
    @SerializedName("relationship_image_id")
    private String relationIndex;

    /**
     * topic and scene are ints and stay 0 when absent from the message.
     */
    @Expose
    private int topic;

    @Expose
    private int scene;

    public int getSupportViewDetail() {
        return supportViewDetail;
    }

    public void setSupportViewDetail(int supportViewDetail) {
        this.supportViewDetail = supportViewDetail;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getApplyOpenid() {
        return applyOpenid;
    }

    public void setApplyOpenid(String applyOpenid) {
        this.applyOpenid = applyOpenid;
    }

    public String getAttentionId() {
        return attentionId;
    }

    public void setAttentionId(String attentionId) {
        this.attentionId = attentionId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getRelationIndex() {
        return relationIndex;
    }

    public void setRelationIndex(String relationIndex) {
        this.relationIndex = relationIndex;
    }

    public int getTopic() {
        return topic;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
