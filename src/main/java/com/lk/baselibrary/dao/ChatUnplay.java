/*
 * Holds a group id, an audio URL string and a long id. The two-argument constructor sets the first
 * two and leaves id at 0 until setId is called, while the empty constructor leaves all three
 * unset.
 */
package com.lk.baselibrary.dao;

public class ChatUnplay {
    private String groupid;
    private String audio_url;
    private long id;

    public ChatUnplay(String groupid, String audio_url) {
        this.groupid = groupid;
        this.audio_url = audio_url;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public String getGroupid() {
        return groupid;
    }

    public long getId() {
        return id;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ChatUnplay(){

    }
}
