/*
 * Serializable holder for login token data: access token, scope, account id and auth code, each
 * with a getter and a setter. expires and liveTime have getters but no setters, so a newly
 * constructed instance reports 0 for both unless they are filled another way, such as Java
 * deserialization.
 */
package cn.dradaria.care.login;

import java.io.Serializable;

public class LoginTokenInfoData implements Serializable {
    private String accessToken;
    private long expires;
    private String scope;
    private String accountId;
    private String authCode;
    private long liveTime;

    public long getLiveTime() {
        return liveTime;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpires() {
        return expires;
    }

    public String getScope() {
        return scope;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
