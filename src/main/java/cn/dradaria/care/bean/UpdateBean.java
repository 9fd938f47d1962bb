/*
 * Extends BaseResponse with an integer version_code, a version string and an APK address string.
 * The accessors for version are named PackageVersion, but the JSON key stays version because the
 * field has no @SerializedName.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class UpdateBean extends BaseResponse {
    /**
     * Package-private fields, so classes in this package can read them without the getters.
     */
    @Expose
    int version_code;

    @Expose
    String version;

    @Expose
    String apkURL;

    public String getApkURL() {
        return apkURL;
    }

    public String getPackageVersion() {
        return version;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setApkURL(String apkURL) {
        this.apkURL = apkURL;
    }

    public void setPackageVersion(String version) {
        this.version = version;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

}
