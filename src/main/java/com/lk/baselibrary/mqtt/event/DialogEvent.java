/*
 * Holds a scene, content, detail and imei through plain getters and setters; scene is an int that
 * defaults to 0, and the strings are null until set.
 */
package com.lk.baselibrary.mqtt.event;

public class DialogEvent {

    private int scene;

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    private String imei;
}
