/*
 * Wraps the list of sessions that Gson reads from the chats key.
 */
package cn.dradaria.care.tinychat.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SessionListData {

    /**
     * Package-private, so classes in this package can reach it without the accessors.
     */
    @Expose
    List<SessionData> chats;

    public List<SessionData> getChats() {
        return chats;
    }

    public void setChats(List<SessionData> chats) {
        this.chats = chats;
    }

}
