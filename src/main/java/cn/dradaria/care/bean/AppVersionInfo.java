/*
 * Gson model of version details in which forceUpgrade stays a raw int.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

public class AppVersionInfo {
    @Expose
    private String externalVersion;
    @Expose
    private String versionContent;
    @Expose
    private int forceUpgrade;

    public String getExternalVersion() {
        return externalVersion;
    }

    public int getForceUpgrade() {
        return forceUpgrade;
    }

    public String getVersionContent() {
        return versionContent;
    }

    /**
     * True only for exactly 1: a missing key leaves 0 and gives false, and 2 also gives false.
     */
    public boolean isForceUpgrade() {
        return forceUpgrade == 1;
    }

    public void setExternalVersion(String externalVersion) {
        this.externalVersion = externalVersion;
    }

    public void setForceUpgrade(int forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }
}
