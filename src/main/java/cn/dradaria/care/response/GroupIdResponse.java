/*
 * Carries the "groupid" string from a server reply, parsed by Gson; it is null if the reply lacks
 * that key.
 */
package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class GroupIdResponse extends BaseResponse {
    @Expose
    private String groupid;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }
}
