/*
 * Extends NubiaPushData with the fields of a video push. These are a picture width and height,
 * avatar and user name strings, chat, channel, room and video ids, an app id, a token, a numeric
 * user id, and title and content text. Each field added here is marked @Expose, so a Gson set to
 * expose-only still reads them.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

public class VideoPushData extends NubiaPushData {

    /**
     * Width and height are ints and stay 0 when the payload omits them; nothing here checks that
     * they are positive.
     */
    @Expose
    private int videoWidth;
    @Expose
    private int videoHeight;
    /**
     * The field and the JSON key are both spelled avator, so the payload must use that spelling
     * for Gson to fill it.
     */
    @Expose
    private String avator;
    @Expose
    private String chatId;
    @Expose
    private String userName;
    @Expose
    private String appId;
    @Expose
    private String channelId;
    @Expose
    private String roomId;
    @Expose
    private String token;
    /**
     * A long, so user ids past the int range are kept whole; a missing key leaves 0.
     */
    @Expose
    private long userId;
    /**
     * title and content are plain strings, and either one is null when its key is absent.
     */
    @Expose
    private String title;
    @Expose
    private String content;
    @Expose
    private String videoId;


    public String getAppId() {
        return appId;
    }

    public String getAvator() {
        return avator;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getContent() {
        return content;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }
}
