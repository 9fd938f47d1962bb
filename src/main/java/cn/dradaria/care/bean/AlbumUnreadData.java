package cn.dradaria.care.bean;

/**
 * Unread pictures of the cloud album.
 */
public class AlbumUnreadData {
    private String deviceId;
    private int status;

    public String getDeviceId() {
        return deviceId;
    }

    /** Non-zero while the watch has pictures not yet seen. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
