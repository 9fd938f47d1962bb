/*
 * Holds one message: sender, type, text content, a float duration, a double timestamp, an online
 * value, a relationship label and index. It also has four fields with no @Expose: chatId, groupid,
 * timestamp_d and sendState. It can be built empty, through the eleven-argument constructor or
 * from a Parcel. writeToParcel and the Parcel constructor must list fields in the same order.
 * toString prints all fourteen fields.
 */
package com.lk.baselibrary.dao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


public class ChatMessage implements Parcelable {
    @Expose
    private String relationship;
    /**
     * The JSON key relationship_image_id is stored as an int. A non-numeric value there makes
     * Gson's parse fail.
     */
    @Expose
    @SerializedName("relationship_image_id")
    private int relationshipIndex;

    /**
     * chatId is set only through setChatId. No constructor assigns it and the parcel does not
     * carry it, so it reads 0 after unparcelling.
     */
    private long chatId;

    private String groupid;
    /**
     * The JSON key id maps to message_id.
     */
    @Expose
    @SerializedName("id")
    private String message_id;
    @Expose
    private String senderID;
    @Expose
    private String senderType;
    @Expose
    private int type;
    @Expose
    private String content;
    @Expose
    private float duration;
    /**
     * Stored as double, so any fractional part the JSON carries is kept.
     */
    @Expose
    private double timestamp;
    @Expose
    private int online;
    private double timestamp_d;
    private int sendState;

    /**
     * Sets eleven fields. relationship, relationshipIndex and chatId stay null, 0 and 0 until
     * their setters are called.
     */
    public ChatMessage(String groupid, String message_id, String senderID, String senderType, int type, String content, float duration, double timestamp, int online, double timestamp_d, int sendState) {
        this.groupid = groupid;
        this.message_id = message_id;
        this.senderID = senderID;
        this.senderType = senderType;
        this.type = type;
        this.content = content;
        this.duration = duration;
        this.timestamp = timestamp;
        this.online = online;
        this.timestamp_d = timestamp_d;
        this.sendState = sendState;
    }

    public long getChatId() {
        return chatId;
    }

    public String getContent() {
        return content;
    }

    public float getDuration() {
        return duration;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getMessage_id() {
        return message_id;
    }

    public int getOnline() {
        return online;
    }

    public int getSendState() {
        return sendState;
    }

    public String getSenderID() {
        return senderID;
    }

    public String getSenderType() {
        return senderType;
    }

    public double getTimestamp() {
        return timestamp;
    }

    public double getTimestamp_d() {
        return timestamp_d;
    }

    public int getType() {
        return type;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public void setSenderID(String senderID) {
        this.senderID = senderID;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public void setTimestamp(double timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimestamp_d(double timestamp_d) {
        this.timestamp_d = timestamp_d;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Lets reflective parsers such as Gson create an instance and fill fields one by one.
     */
    public ChatMessage(){

    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public int getRelationshipIndex() {
        return relationshipIndex;
    }

    public void setRelationshipIndex(int relationshipIndex) {
        this.relationshipIndex = relationshipIndex;
    }

    @Override
    public String toString() {
        // content is inserted as it is, so quote characters inside it are not escaped.
        return "ChatMessage{" +
                "chatId=" + chatId +
                ", groupid='" + groupid + '\'' +
                ", message_id='" + message_id + '\'' +
                ", senderID='" + senderID + '\'' +
                ", senderType='" + senderType + '\'' +
                ", type=" + type +
                ", content='" + content + '\'' +
                ", duration=" + duration +
                ", timestamp=" + timestamp +
                ", online=" + online +
                ", timestamp_d=" + timestamp_d +
                ", sendState=" + sendState +
                ",relationship=" + relationship +
                ",relationshipIndex=" + relationshipIndex +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupid);
        dest.writeString(this.message_id);
        dest.writeString(this.senderID);
        dest.writeString(this.senderType);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeFloat(this.duration);
        dest.writeDouble(this.timestamp);
        dest.writeInt(this.online);
        dest.writeDouble(this.timestamp_d);
        dest.writeInt(this.sendState);
        dest.writeString(this.relationship);
        dest.writeInt(this.relationshipIndex);
    }

    /**
     * Mirrors writeToParcel: four strings, an int, a string, a float, a double, an int, a double,
     * an int, a string and an int. If a field were added after type on the writing side only,
     * content would be read from that new slot.
     */
    protected ChatMessage(Parcel in) {
        this.groupid = in.readString();
        this.message_id = in.readString();
        this.senderID = in.readString();
        this.senderType = in.readString();
        this.type = in.readInt();
        this.content = in.readString();
        this.duration = in.readFloat();
        this.timestamp = in.readDouble();
        this.online = in.readInt();
        this.timestamp_d = in.readDouble();
        this.sendState = in.readInt();
        this.relationship = in.readString();
        this.relationshipIndex = in.readInt();
    }

    /**
     * The platform looks up this public static final field by the name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<ChatMessage> CREATOR = new Parcelable.Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel source) {
            return new ChatMessage(source);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };
}
