/*
 * Describes one chat session, with ids, counters, display name, picture, type and the latest
 * message. Gson fills it from JSON, and Parcelable lets it travel in Intents and Bundles. The
 * parcel carries nine fields in a fixed order that the Parcel constructor and writeToParcel have
 * to share. lastMessage is left out of the parcel, so a copy rebuilt from one always has
 * lastMessage null.
 */
package cn.dradaria.care.tinychat.bean;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


public class SessionData implements Parcelable {
    @Expose
    private String chatID;
    @Expose
    private String deviceID;
    @Expose
    private int msgNum;
    @Expose
    private int unreadNum;
    @Expose
    private String nickname;
    @Expose
    private String avator;
    @Expose
    private String recvID;
    @Expose
    private String groupID;
    @Expose
    private int chatType;

    /**
     * Set only by Gson or setLastMessage; it is neither written to nor read from the parcel.
     */
    @Expose
    private TinyChatMessage lastMessage;

    /**
     * Android locates this factory through the exact field name CREATOR when rebuilding the object
     * from a Parcel.
     */
    public static final Creator<SessionData> CREATOR = new Creator<SessionData>() {
        @Override
        public SessionData createFromParcel(Parcel source) {
            return new SessionData(source);
        }

        @Override
        public SessionData[] newArray(int size) {
            return new SessionData[size];
        }
    };

    /**
     * Reads chatID, deviceID, msgNum, unreadNum, nickname, avator, recvID, groupID, chatType in
     * exactly the order writeToParcel writes them; changing either side alone shifts every later
     * value into the wrong field.
     */
    public SessionData(Parcel source) {
        this.chatID = source.readString();
        this.deviceID = source.readString();
        this.msgNum = source.readInt();
        this.unreadNum = source.readInt();
        this.nickname = source.readString();
        this.avator = source.readString();
        this.recvID = source.readString();
        this.groupID = source.readString();
        this.chatType = source.readInt();
    }

    public String getAvator() {
        return avator;
    }

    public String getChatID() {
        return chatID;
    }

    public int getChatType() {
        return chatType;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getGroupID() {
        return groupID;
    }

    public TinyChatMessage getLastMessage() {
        return lastMessage;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRecvID() {
        return recvID;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setChatID(String chatID) {
        this.chatID = chatID;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setLastMessage(TinyChatMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRecvID(String recvID) {
        this.recvID = recvID;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chatID);
        dest.writeString(deviceID);
        dest.writeInt(msgNum);
        dest.writeInt(unreadNum);
        dest.writeString(nickname);
        dest.writeString(avator);
        dest.writeString(recvID);
        dest.writeString(groupID);
        dest.writeInt(chatType);
    }
}
