/*
 * Four exposed strings that a caller fills through the setters before Gson turns the object into
 * the request body. Nothing here checks them or gives them defaults, so a field that is never set
 * stays null, and the getters return what was set.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

/**
 * Body of api/device/auspInfo: the app version, platform type, package name and language.
 */
public class AppVersionInfoRquest {
    @Expose
    private String version;
    @Expose
    private String type;
    @Expose
    private String packageName;
    @Expose
    private String language;

    public String getVersion() {
        return version;
    }

    public String getType() {
        return type;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLanguage() {
        return language;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
