/*
 * Gson model of one app entry keyed by appId, appName, status and appIcon. The numbers are boxed,
 * so a missing key leaves null rather than 0, and unboxing getAppId or getStatus then throws.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

public class App {
    @Expose
    private Integer appId;
    @Expose
    private String appName;
    @Expose
    private Integer status;
    @Expose
    private String appIcon;

    public String getAppIcon() {
        return appIcon;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
