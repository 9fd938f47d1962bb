/*
 * Holds a network name and password pair that is fixed at construction and read back through
 * getters.
 */
package com.bradator.lpad.model;

public class WifiSetting {
    /**
     * Both fields are final; the constructor stores its arguments unchecked, so either may be
     * null.
     */
    private final String ssid;
    private final String password;

    public WifiSetting(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public String getSsid() {
        return ssid;
    }

    @Override
    public String toString() {
        return "WifiSetting{" + "ssid='" + ssid + '\'' + ", password='" + password + '\'' + '}';
    }
}
