/*
 * Holds one access point's settings as seven strings, set once in the constructor and read back
 * through getters; nothing is checked, so any value, null included, is kept as given.
 */
package com.bradator.lpad.model;

public class APNInfo {
    private final String apn;
    private final String userName;
    private final String userPass;
    private final String authType;
    private final String dialNum;
    private final String netType;
    private final String pdpType;

    /**
     * All seven parameters are Strings, so swapped arguments still compile; the order is apn, user
     * name, password, auth type, dial number, net type, PDP type.
     */
    public APNInfo(String apn, String userName, String userPass, String authType, String dialNum,
                   String netType, String pdpType) {
        this.apn = apn;
        this.userName = userName;
        this.userPass = userPass;
        this.authType = authType;
        this.dialNum = dialNum;
        this.netType = netType;
        this.pdpType = pdpType;
    }

    public String getAPN() {
        return apn;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPass() {
        return userPass;
    }

    public String getAuthType() {
        return authType;
    }

    public String getDialNum() {
        return dialNum;
    }

    public String getNetType() {
        return netType;
    }

    public String getPdpType() {
        return pdpType;
    }
}
