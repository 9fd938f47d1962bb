package cn.dradaria.care.bean;

import com.lk.baselibrary.base.BaseResponse;

import serialization.BeanField;

/**
 * The fields are package-private, not private.
 */
public class UpdateBean extends BaseResponse {
    @BeanField
    int version_code;

    @BeanField
    String version;

    @BeanField
    String apkURL;

    public String getApkURL() {
        return apkURL;
    }

    /**
     * This accessor name differs from its field: it reads the String version, not the int
     * version_code.
     */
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
