/*
 * Models one chat message, with sender and receiver ids, sender name and picture, content type and
 * text, sequence number and send time. Gson maps the @Expose fields, and Parcelable carries ten of
 * them across Intents. The Parcel constructor and writeToParcel must stay in the same order.
 * duration, timestamp and sendState are left out of the parcel, so a copy comes back with duration
 * null and the two numbers at 0. timestamp and sendState also lack @Expose.
 */
package cn.dradaria.care.tinychat.bean;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


public class TinyChatMessage implements Parcelable {
    @Expose
    private String id;
    @Expose
    private String groupID;
    @Expose
    private String sendID;
    @Expose
    private String recvID;
    @Expose
    private String senderNickname;
    @Expose
    private String senderAvator;
    @Expose
    private int contentType;
    @Expose
    private String content;
    /**
     * Boxed, so it stays null when the JSON has no duration key rather than defaulting to 0.
     */
    @Expose
    private Integer duration;
    private long timestamp;
    @Expose
    private int seq;
    @Expose
    private long sendTime;
    /**
     * Not exposed and not parcelled, so its value exists only on this instance and resets to 0 in
     * any copy.
     */
    private int sendState;

    public static final Creator<TinyChatMessage> CREATOR = new Creator<TinyChatMessage>() {
        @Override
        public TinyChatMessage createFromParcel(Parcel source) {
            return new TinyChatMessage(source);
        }

        @Override
        public TinyChatMessage[] newArray(int size) {
            return new TinyChatMessage[size];
        }
    };

    /**
     * Reads sendID before groupID, unlike the field declaration order, to match writeToParcel.
     */
    public TinyChatMessage(Parcel source) {
        this.id = source.readString();
        this.sendID = source.readString();
        this.groupID = source.readString();
        this.recvID = source.readString();
        this.senderNickname = source.readString();
        this.senderAvator = source.readString();
        this.contentType = source.readInt();
        this.content = source.readString();
        this.seq = source.readInt();
        this.sendTime = source.readLong();
    }

    /**
     * Lets code and Gson build an empty message whose fields are filled afterward.
     */
    public TinyChatMessage() {
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getId() {
        return id;
    }

    public String getRecvID() {
        return recvID;
    }

    public String getSendID() {
        return sendID;
    }

    public int getSendState() {
        return sendState;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getSenderAvator() {
        return senderAvator;
    }

    public String getSenderNickname() {
        return senderNickname;
    }

    public int getSeq() {
        return seq;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecvID(String recvID) {
        this.recvID = recvID;
    }

    public void setSendID(String sendID) {
        this.sendID = sendID;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSenderAvator(String senderAvator) {
        this.senderAvator = senderAvator;
    }

    public void setSenderNickname(String senderNickname) {
        this.senderNickname = senderNickname;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sendID);
        dest.writeString(groupID);
        dest.writeString(recvID);
        dest.writeString(senderNickname);
        dest.writeString(senderAvator);
        dest.writeInt(contentType);
        dest.writeString(content);
        dest.writeInt(seq);
        dest.writeLong(sendTime);
    }

    @Override
    public String toString() {
        // Prints id without quotes and joins the last two entries with a bare comma, so log
        // readers should not expect one uniform format.
        return "TinyChatMessage{" +
                "id=" + id +
                ", groupID='" + groupID + '\'' +
                ", sendID='" + sendID + '\'' +
                ", recvID='" + recvID + '\'' +
                ", contentType=" + contentType +
                ", content='" + content + '\'' +
                ", duration=" + duration +
                ", timestamp=" + timestamp +
                ", seq=" + seq +
                ", sendTime=" + sendTime +
                ", sendState=" + sendState +
                ",senderNickname=" + senderNickname +
                ",senderAvator=" + senderAvator +
                '}';
    }
}
