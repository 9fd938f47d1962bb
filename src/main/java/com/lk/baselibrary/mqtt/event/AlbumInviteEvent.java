/*
 * Extends AlbumEvent with three more @Expose string fields, so one object carries both the base
 * album fields and the invite's nickname and ids.
 */
package com.lk.baselibrary.mqtt.event;

import com.google.gson.annotations.Expose;

public class AlbumInviteEvent extends AlbumEvent {
    @Expose
    private String nickname;
    @Expose
    private String yunAlbumId;
    @Expose
    private String yunId;

    public String getNickname() {
        return nickname;
    }

    public String getYunAlbumId() {
        return yunAlbumId;
    }

    public String getYunId() {
        return yunId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setYunAlbumId(String yunAlbumId) {
        this.yunAlbumId = yunAlbumId;
    }

    public void setYunId(String yunId) {
        this.yunId = yunId;
    }
}
