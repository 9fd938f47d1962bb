/*
 * Plain holder for a locally kept message entry: a long_id, a message_id, a float duration, an int
 * type and a file_path, with no Gson or Parcelable support.
 */
package com.lk.baselibrary.dao;

public class LocalMessage {
    private long long_id;
    private String message_id;
    /**
     * A float with no unit fixed here; file_path is a String that nothing checks against the file
     * system.
     */
    private float duration;
    private int type;
    private String file_path;

    public float getDuration() {
        return duration;
    }

    public String getFile_path() {
        return file_path;
    }

    public long getLong_id() {
        return long_id;
    }

    public String getMessage_id() {
        return message_id;
    }

    public int getType() {
        return type;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public void setLong_id(long long_id) {
        this.long_id = long_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
