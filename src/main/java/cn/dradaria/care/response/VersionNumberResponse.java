/*
 * Holds six text values (remark, version, package_name, url, isForceUpdate and t) on top of the
 * fields inherited from BaseResponse. Gson fills and reads the fields directly, while the getters
 * and setters only pass values in and out.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class VersionNumberResponse extends BaseResponse {
    @Expose
    private String remark;
    @Expose
    private String version;
    @Expose
    private String package_name;
    @Expose
    private String url;
    /**
     * Kept as a String rather than a boolean, so callers have to compare its text themselves; it
     * stays null when the JSON key is absent.
     */
    @Expose
    private String isForceUpdate;
    @Expose
    private String t;

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getT() {
        return t;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints all six fields, showing null for any never set; inherited BaseResponse fields do
        // not appear because super.toString() is not called.
        return "VersionNumberResponse{" +
                "remark='" + remark + '\'' +
                ", version='" + version + '\'' +
                ", package_name='" + package_name + '\'' +
                ", url='" + url + '\'' +
                ", isForceUpdate='" + isForceUpdate + '\'' +
                ", t='" + t + '\'' +
                '}';
    }
}
