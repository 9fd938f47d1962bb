/*
 * Carries one voice reminder between the network layer and Android components. Fields marked
 * @Expose are the ones Gson reads and writes when it is set to require that annotation, so imei
 * and localAudioPath stay local and are filled through setters. All nine fields, the local ones
 * included, travel through a Parcel, where the constructor taking a Parcel must read them in
 * exactly the order writeToParcel writes them.
 */
package com.lk.baselibrary.dao;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


public class VoiceRemindInfo implements Parcelable {
    @Expose
    private float duration;
    @Expose
    private String id;
    @Expose
    private String voiceURL;
    @Expose
    private String text;
    @Expose
    private String week;
    @Expose
    private String time;
    @Expose
    private int status;

    private String localAudioPath;
    private String imei;

    public VoiceRemindInfo() {

    }

    /**
     * Read order mirrors writeToParcel: imei, id, voiceURL, duration, text, week, time, status,
     * localAudioPath; a Parcel carries no field names, so moving one read shifts every later value
     * into the wrong field.
     */
    protected VoiceRemindInfo(Parcel in) {
        imei = in.readString();
        id = in.readString();
        voiceURL = in.readString();
        duration = in.readFloat();
        text = in.readString();
        week = in.readString();
        time = in.readString();
        status = in.readInt();
        localAudioPath = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<VoiceRemindInfo> CREATOR = new Creator<VoiceRemindInfo>() {
        @Override
        public VoiceRemindInfo createFromParcel(Parcel in) {
            return new VoiceRemindInfo(in);
        }

        @Override
        public VoiceRemindInfo[] newArray(int size) {
            return new VoiceRemindInfo[size];
        }
    };

    public float getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getLocalAudioPath() {
        return localAudioPath;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public String getVoiceURL() {
        return voiceURL;
    }

    public String getWeek() {
        return week;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLocalAudioPath(String localAudioPath) {
        this.localAudioPath = localAudioPath;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVoiceURL(String voiceURL) {
        this.voiceURL = voiceURL;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imei);
        dest.writeString(id);
        dest.writeString(voiceURL);
        dest.writeFloat(duration);
        dest.writeString(text);
        dest.writeString(week);
        dest.writeString(time);
        dest.writeInt(status);
        dest.writeString(localAudioPath);
    }
}
