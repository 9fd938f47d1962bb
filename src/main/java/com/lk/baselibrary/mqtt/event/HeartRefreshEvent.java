/*
 * Carries an imei and a refresh flag; isRefresh is public, so it can be set directly as well as
 * through setRefresh.
 */
package com.lk.baselibrary.mqtt.event;

public class HeartRefreshEvent {
    private String imei;
    public boolean isRefresh;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
