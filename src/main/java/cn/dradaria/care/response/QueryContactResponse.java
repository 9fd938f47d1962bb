/*
 * Holds two contact lists from a reply: chatGroupContacts as ChatGroupContactInfo and
 * whiteContacts as WhiteContactInfo. Each list comes from the JSON key of the same name and is
 * null, not empty, when that key is missing.
 */
package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.ChatGroupContactInfo;
import com.lk.baselibrary.dao.WhiteContactInfo;

import com.google.gson.annotations.Expose;

import java.util.List;

public class QueryContactResponse extends BaseResponse {
    @Expose
    private List<ChatGroupContactInfo> chatGroupContacts;
    @Expose
    private List<WhiteContactInfo> whiteContacts;

    public List<ChatGroupContactInfo> getChatGroupContacts() {
        return chatGroupContacts;
    }

    public List<WhiteContactInfo> getWhiteContacts() {
        return whiteContacts;
    }

    public void setChatGroupContacts(List<ChatGroupContactInfo> chatGroupContacts) {
        this.chatGroupContacts = chatGroupContacts;
    }

    public void setWhiteContacts(List<WhiteContactInfo> whiteContacts) {
        this.whiteContacts = whiteContacts;
    }
}
