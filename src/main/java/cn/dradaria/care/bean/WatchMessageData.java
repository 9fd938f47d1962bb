/*
 * Plain mutable row built by the message list code. A header row sets only its timestamp, so the
 * other fields stay null, 0 or false. A message row fills the text fields, and detail keeps the
 * raw JSON for the detail screen to parse.
 */
package cn.dradaria.care.bean;

/**
 * One row of the watch message list: a day header (timestamp only) or a message with its shown
 * text, place, scene and the raw JSON detail its screen parses again.
 */
public class WatchMessageData {
    private String id;
    private String imei;
    private String type;
    private String message;
    /**
     * Raw JSON kept unparsed here; its screen decodes it again when opened.
     */
    private String detail;
    private String location;
    /**
     * Defaults to 0 when never set, as on header rows.
     */
    private int scene;
    /**
     * The only field a day header row sets; the unit is whatever the builder of the row supplies.
     */
    private long timestamp;
    /**
     * False unless the builder sets it, which includes every header row.
     */
    private boolean hasDetail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isHasDetail() {
        return hasDetail;
    }

    public void setHasDetail(boolean hasDetail) {
        this.hasDetail = hasDetail;
    }
}
