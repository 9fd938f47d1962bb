/*
 * Carries two strings from a server reply, baseURL and inviteToken, each parsed by Gson from the
 * key with the same name; either is null when its key is missing.
 */
package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class InvitedCodeResponse extends BaseResponse {
    @Expose
    private String baseURL;
    @Expose
    private String inviteToken;

    public String getBaseURL() {
        return baseURL;
    }

    public String getInviteToken() {
        return inviteToken;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public void setInviteToken(String inviteToken) {
        this.inviteToken = inviteToken;
    }
}
