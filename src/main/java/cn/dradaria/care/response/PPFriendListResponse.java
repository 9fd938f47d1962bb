/*
 * Holds the "ppFriendList" list from a reply, each element parsed into FriendInfo; the field name
 * is the JSON key, and the list is null when that key is absent.
 */
package cn.dradaria.care.response;

import cn.dradaria.care.bean.FriendInfo;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.List;

public class PPFriendListResponse extends BaseResponse {

    @Expose
    private List<FriendInfo> ppFriendList;

    public List<FriendInfo> getPpFriendList() {
        return ppFriendList;
    }

    public void setPpFriendList(List<FriendInfo> ppFriendList) {
        this.ppFriendList = ppFriendList;
    }
}
