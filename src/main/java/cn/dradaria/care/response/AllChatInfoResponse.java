/*
 * Models a server reply listing group chats and one-to-one chats, each carrying a ChatMessage and
 * a nullable msgNum, and moves it between JSON and Android parcels. fromJson and toJson convert
 * the whole tree with a fresh Gson instance. GroupInfo, SingleChatInfo, GroupChatDevice,
 * GroupChatMember and ChatMessage each pair a writeToParcel method with a Parcel constructor
 * reached through CREATOR. In each pair the constructor must read fields in exactly the order
 * writeToParcel writes them, because a Parcel stores values without names. Nullable boxed numbers
 * travel as a presence byte, followed by the value only when that byte is 1.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

/**
 * Both lists are left null, not empty, when the JSON has no groupDataList or singleDataList key,
 * so check them before iterating.
 */
public class AllChatInfoResponse extends BaseResponse {
    @Expose
    private List<GroupInfo> groupDataList;
    @Expose
    private List<SingleChatInfo> singleDataList;

    public List<GroupInfo> getGroupDataList() { return this.groupDataList; }

    public List<SingleChatInfo> getSingleDataList() { return this.singleDataList; }

    public void setGroupDataList(List<GroupInfo> paramList) { this.groupDataList = paramList; }

    public void setSingleDataList(List<SingleChatInfo> paramList) { this.singleDataList = paramList; }


    /**
     * Returns null both for a null or empty string and for any text Gson throws on, so null cannot
     * tell "nothing sent" apart from "unparseable". The text "{}" parses fine and gives an object
     * whose two lists are null.
     */
    public static AllChatInfoResponse fromJson(String paramString)
    {
        if (TextUtils.isEmpty(paramString)){
            return null;
        }
        try {
            // The nested classes declare only Parcel constructors, so Gson cannot call a
            // no-argument one and instead allocates them without running any constructor, leaving
            // unset fields at their defaults.
            AllChatInfoResponse chatInfo = new Gson().fromJson(paramString, AllChatInfoResponse.class);
            return chatInfo;
        } catch (Exception e) {
            // malformed JSON yields null
        }
        return null;
    }


    /**
     * Gson skips null fields by default, so a null list or message yields no key at all in the
     * text rather than a JSON null.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * One device inside a group; its parcel form is five strings in the fixed order imei, phone,
     * avator, vendor, name.
     */
    public static class GroupChatDevice implements Parcelable {
        /**
         * Android looks this field up by name when unparcelling, so it must stay public, static
         * and called CREATOR.
         */
        public static final Creator<GroupChatDevice> CREATOR =
                new Creator<GroupChatDevice>() {
                    // Hands the parcel to the protected constructor, which consumes exactly the
                    // five strings writeToParcel produced.
                    public GroupChatDevice createFromParcel(Parcel param1Parcel) {
                        return new GroupChatDevice(param1Parcel);
                    }

                    // Returns an array of the requested length whose slots are all null.
                    public GroupChatDevice[] newArray(int param1Int) {
                        return new GroupChatDevice[param1Int];
                    }
                };
        @Expose
        private String avator;
        @Expose
        private String imei;
        @Expose
        private String name;
        @Expose
        private String phone;
        @Expose
        private String vendor;
        /**
         * Reads must follow writeToParcel's order exactly; since every slot is a string, swapping
         * two reads, say phone and imei, raises no error and just stores each value in the wrong
         * field.
         */
        protected GroupChatDevice(Parcel param1Parcel) {
            this.imei = param1Parcel.readString();
            this.phone = param1Parcel.readString();
            this.avator = param1Parcel.readString();
            this.vendor = param1Parcel.readString();
            this.name = param1Parcel.readString();
        }

        /**
         * Zero means the parcel holds no file descriptors; the other Parcelable classes here
         * return the same.
         */
        public int describeContents() { return 0; }

        public String getAvator() { return this.avator; }

        public String getImei() { return this.imei; }

        public String getName() { return this.name; }

        public String getPhone() { return this.phone; }

        public String getVendor() { return this.vendor; }

        public void setAvator(String paramString) { this.avator = paramString; }

        public void setImei(String paramString) { this.imei = paramString; }

        public void setName(String paramString) { this.name = paramString; }

        public void setPhone(String paramString) { this.phone = paramString; }

        public void setVendor(String paramString) { this.vendor = paramString; }



        /**
         * The flags argument is ignored; the write order here is the contract the Parcel
         * constructor reads against, so any new field goes at the same position in both.
         */
        public void writeToParcel(Parcel param1Parcel, int param1Int) {
            param1Parcel.writeString(this.imei);
            param1Parcel.writeString(this.phone);
            param1Parcel.writeString(this.avator);
            param1Parcel.writeString(this.vendor);
            param1Parcel.writeString(this.name);
        }
    }

    /**
     * A person in a group: openid, avator, name, phone, relationship text and an int
     * relationshipIndex.
     */
    public static class GroupChatMember implements Parcelable {
        /**
         * Same role as GroupChatDevice.CREATOR: createFromParcel defers to the Parcel constructor
         * and newArray makes a null-filled array.
         */
        public static final Creator<GroupChatMember> CREATOR = new Creator<GroupChatMember>() {
            public GroupChatMember createFromParcel(Parcel param1Parcel) { return new GroupChatMember(param1Parcel); }

            public GroupChatMember[] newArray(int param1Int) { return new GroupChatMember[param1Int]; }
        };
        @Expose
        private String avator;
        @Expose
        private String name;
        @Expose
        private String openid;
        @Expose
        private String phone;
        @Expose
        private String relationship;

        /**
         * Gson binds the JSON key relationship_image_id to this field; with no such key it stays
         * 0.
         */
        @Expose
        @SerializedName("relationship_image_id")
        private int relationshipIndex;

        /**
         * Five strings first, then one int, mirroring writeToParcel; reading the int earlier would
         * consume string data as a number.
         */
        protected GroupChatMember(Parcel param1Parcel) {
            this.openid = param1Parcel.readString();
            this.avator = param1Parcel.readString();
            this.name = param1Parcel.readString();
            this.phone = param1Parcel.readString();
            this.relationship = param1Parcel.readString();
            this.relationshipIndex = param1Parcel.readInt();
        }

        public int describeContents() { return 0; }

        public String getAvator() { return this.avator; }

        public String getName() { return this.name; }

        public String getOpenid() { return this.openid; }

        public String getPhone() { return this.phone; }

        public String getRelationship() { return this.relationship; }

        public int getRelationshipIndex()
        {
            return this.relationshipIndex;
        }

        public void setAvator(String paramString) { this.avator = paramString; }

        public void setName(String paramString) { this.name = paramString; }

        public void setOpenid(String paramString) { this.openid = paramString; }

        public void setPhone(String paramString) { this.phone = paramString; }

        public void setRelationship(String paramString) { this.relationship = paramString; }

        public void setRelationshipIndex(int index) {
            this.relationshipIndex = index;
        }

        public void writeToParcel(Parcel param1Parcel, int param1Int) {
            param1Parcel.writeString(this.openid);
            param1Parcel.writeString(this.avator);
            param1Parcel.writeString(this.name);
            param1Parcel.writeString(this.phone);
            param1Parcel.writeString(this.relationship);
            param1Parcel.writeInt(this.relationshipIndex);}
    }

    /**
     * One group chat: id, name, avator, creator, device and member lists, a ChatMessage and a
     * nullable msgNum. Subclassing the empty ChatInfo lets group and single chats share a
     * ChatInfo-typed reference.
     */
    public static class GroupInfo extends ChatInfo implements Parcelable{
        @Expose
        private String avator;
        @Expose
        private String creator;
        @Expose
        private List<GroupChatDevice> devices;
        @Expose
        private String groupid;
        @Expose
        private List<GroupChatMember> members;
        @Expose
        private ChatMessage message;
        /**
         * Boxed Integer so an absent value can stay null; the parcel code below keeps that null
         * through a presence byte.
         */
        @Expose
        private Integer msgNum;
        @Expose
        private String name;
        public String urls;

        /**
         * After the four strings comes a presence byte: 0 sets msgNum to null and nothing more is
         * read, while any other value means an int follows.
         */
        protected GroupInfo(Parcel param1Parcel) {
            this.groupid = param1Parcel.readString();
            this.name = param1Parcel.readString();
            this.avator = param1Parcel.readString();
            this.creator = param1Parcel.readString();
            if (param1Parcel.readByte() == 0) {
                this.msgNum = null;
            } else {
                this.msgNum = param1Parcel.readInt();
            }
        }

        public int describeContents() { return 0; }

        public String getAvator() { return this.avator; }

        public String getCreator() { return this.creator; }

        public List<GroupChatDevice> getDevices() { return this.devices; }

        public String getGroupid() { return this.groupid; }

        public List<GroupChatMember> getMembers() { return this.members; }

        public ChatMessage getMessage() { return this.message; }

        public Integer getMsgNum() { return this.msgNum; }

        public String getName() { return this.name; }

        public void setAvator(String paramString) { this.avator = paramString; }

        public void setCreator(String paramString) { this.creator = paramString; }

        public void setDevices(List<GroupChatDevice> paramList) { this.devices = paramList; }

        public void setGroupid(String paramString) { this.groupid = paramString; }

        public void setMembers(List<GroupChatMember> paramList) { this.members = paramList; }

        public void setMessage(ChatMessage paramChatMessage) { this.message = paramChatMessage; }

        public void setMsgNum(Integer paramInteger) { this.msgNum = paramInteger; }

        public void setName(String paramString) { this.name = paramString; }

        /**
         * Example: msgNum 7 writes byte 1 then int 7 after creator; null writes only byte 0, which
         * is why the constructor checks the byte before reading an int.
         */
        public void writeToParcel(Parcel param1Parcel, int param1Int) {
            param1Parcel.writeString(this.groupid);
            param1Parcel.writeString(this.name);
            param1Parcel.writeString(this.avator);
            param1Parcel.writeString(this.creator);
            if (this.msgNum == null) {
                param1Parcel.writeByte((byte)0);
            } else {
                param1Parcel.writeByte((byte)1);
                param1Parcel.writeInt(this.msgNum.intValue());
            }
        }

        /**
         * Android finds CREATOR by name, so its position in the class does not matter.
         */
        public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
            public GroupInfo createFromParcel(Parcel param2Parcel) { return new GroupInfo(param2Parcel); }

            public GroupInfo[] newArray(int param2Int) { return new GroupInfo[param2Int]; }
        };
    }

    /**
     * One-to-one chat: name, phone, imei, avator, relationship text and index, a ChatMessage and a
     * nullable msgNum.
     */
    public static class SingleChatInfo extends ChatInfo implements Parcelable{
        @Expose
        private String avator;
        @Expose
        private String imei;
        @Expose
        private ChatMessage message;
        @Expose
        private Integer msgNum;
        @Expose
        private String name;
        @Expose
        private String phone;
        @Expose
        private String relationship;

        /**
         * Same relationship_image_id mapping as GroupChatMember, defaulting to 0 when the key is
         * absent.
         */
        @Expose
        @SerializedName("relationship_image_id")
        private int relationshipIndex;

        /**
         * The order differs from GroupInfo: name, phone, the msgNum presence byte with its
         * optional int, then imei, avator, relationship and the relationshipIndex int. Only each
         * class's own writeToParcel fixes its order.
         */
        protected SingleChatInfo(Parcel param1Parcel) {
            this.name = param1Parcel.readString();
            this.phone = param1Parcel.readString();
            if (param1Parcel.readByte() == 0) {
                this.msgNum = null;
            } else {
                this.msgNum = param1Parcel.readInt();
            }
            this.imei = param1Parcel.readString();
            this.avator = param1Parcel.readString();
            this.relationship = param1Parcel.readString();
            this.relationshipIndex = param1Parcel.readInt();
        }

        public int describeContents() { return 0; }

        public String getAvator() { return this.avator; }

        public String getImei() { return this.imei; }

        public ChatMessage getMessage() { return this.message; }

        public Integer getMsgNum() { return this.msgNum; }

        public String getName() { return this.name; }

        public String getPhone() { return this.phone; }

        public String getRelationship() { return this.relationship; }

        public int getRelationshipIndex()
        {
            return this.relationshipIndex;
        }

        public void setAvator(String paramString) { this.avator = paramString; }

        public void setImei(String paramString) { this.imei = paramString; }

        public void setMessage(ChatMessage paramChatMessage) { this.message = paramChatMessage; }

        public void setMsgNum(Integer paramInteger) { this.msgNum = paramInteger; }

        public void setName(String paramString) { this.name = paramString; }

        public void setPhone(String paramString) { this.phone = paramString; }

        public void setRelationship(String paramString) { this.relationship = paramString; }

        public void setRelationshipIndex(int index) {
            this.relationshipIndex = index;
        }

        /**
         * Example: msgNum 3 writes name, phone, byte 1, int 3, then imei onward; with msgNum null
         * only byte 0 sits between phone and imei.
         */
        public void writeToParcel(Parcel param1Parcel, int param1Int) {
            param1Parcel.writeString(this.name);
            param1Parcel.writeString(this.phone);
            if (this.msgNum == null) {
                param1Parcel.writeByte((byte)0);
            } else {
                param1Parcel.writeByte((byte)1);
                param1Parcel.writeInt(this.msgNum.intValue());
            }
            param1Parcel.writeString(this.imei);
            param1Parcel.writeString(this.avator);
            param1Parcel.writeString(this.relationship);
            param1Parcel.writeInt(this.relationshipIndex);
        }

        public static final Creator<SingleChatInfo> CREATOR = new Creator<SingleChatInfo>() {
            public SingleChatInfo createFromParcel(Parcel param2Parcel) { return new SingleChatInfo(param2Parcel); }
            public SingleChatInfo[] newArray(int param2Int) { return new SingleChatInfo[param2Int]; }
        };

    }

    /**
     * Has no fields or methods; it serves only as a common supertype for GroupInfo and
     * SingleChatInfo.
     */
    public static class ChatInfo {
    }

    /**
     * One chat message. Its numeric fields are boxed, so a key missing from the JSON stays null
     * instead of turning into 0, and the parcel form keeps that null.
     */
    public static class ChatMessage implements Parcelable {
        public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
            public AllChatInfoResponse.ChatMessage createFromParcel(Parcel param1Parcel) { return new AllChatInfoResponse.ChatMessage(param1Parcel); }

            public AllChatInfoResponse.ChatMessage[] newArray(int param1Int) { return new AllChatInfoResponse.ChatMessage[param1Int]; }
        };
        @Expose
        private String content;
        @Expose
        private Float duration;
        @Expose
        private String id;
        @Expose
        private String senderID;
        @Expose
        private Integer senderType;
        @Expose
        private Double timestamp;
        @Expose
        private Integer type;

        /**
         * Reads id and content, then senderType, timestamp, senderID, duration and type in that
         * order. The four boxed numbers each sit behind their own presence byte; senderID needs
         * none because Parcel strings encode null by themselves.
         */
        protected ChatMessage(Parcel param1Parcel) {
            this.id = param1Parcel.readString();
            this.content = param1Parcel.readString();
            if (param1Parcel.readByte() == 0) {
                this.senderType = null;
            } else {
                this.senderType = Integer.valueOf(param1Parcel.readInt());
            }
            if (param1Parcel.readByte() == 0) {
                this.timestamp = null;
            } else {
                this.timestamp = Double.valueOf(param1Parcel.readDouble());
            }
            this.senderID = param1Parcel.readString();
            if (param1Parcel.readByte() == 0) {
                this.duration = null;
            } else {
                this.duration = Float.valueOf(param1Parcel.readFloat());
            }
            if (param1Parcel.readByte() == 0) {
                this.type = null;
            } else {
                this.type = Integer.valueOf(param1Parcel.readInt());
            }
        }

        public int describeContents() { return 0; }

        public String getContent() { return this.content; }

        public Float getDuration() { return this.duration; }

        public String getId() { return this.id; }

        public String getSenderID() { return this.senderID; }

        public Integer getSenderType() { return this.senderType; }

        public Double getTimestamp() { return this.timestamp; }

        public Integer getType() { return this.type; }

        public void setContent(String paramString) { this.content = paramString; }

        public void setDuration(Float paramFloat) { this.duration = paramFloat; }

        public void setId(String paramString) { this.id = paramString; }

        public void setSenderID(String paramString) { this.senderID = paramString; }

        public void setSenderType(Integer paramInteger) { this.senderType = paramInteger; }

        public void setTimestamp(Double paramDouble)
        { this.timestamp = paramDouble; }

        public void setType(Integer paramInteger) { this.type = paramInteger; }

        /**
         * Example: senderType null, timestamp 1.5, duration null and type 2 write id, content,
         * byte 0, byte 1 and double 1.5, senderID, byte 0, byte 1 and int 2.
         */
        public void writeToParcel(Parcel param1Parcel, int param1Int) {
            param1Parcel.writeString(this.id);
            param1Parcel.writeString(this.content);
            if (this.senderType == null) {
                param1Parcel.writeByte((byte)0);
            } else {
                param1Parcel.writeByte((byte)1);
                param1Parcel.writeInt(this.senderType.intValue());
            }
            if (this.timestamp == null) {
                param1Parcel.writeByte((byte)0);
            } else {
                param1Parcel.writeByte((byte)1);
                param1Parcel.writeDouble(this.timestamp.doubleValue());
            }
            param1Parcel.writeString(this.senderID);
            if (this.duration == null) {
                param1Parcel.writeByte((byte)0);
            } else {
                param1Parcel.writeByte((byte)1);
                param1Parcel.writeFloat(this.duration.floatValue());
            }
            if (this.type == null) {
                param1Parcel.writeByte((byte)0);
            } else {
                param1Parcel.writeByte((byte)1);
                param1Parcel.writeInt(this.type.intValue());
            }
        }
    }
}
