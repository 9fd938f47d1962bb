/*
 * Serializable Gson model of an app record. It is distinct from the info.AppInfo interface that
 * the base activities implement, so imports must pick the right one. Three fields take JSON keys
 * that differ from their names, and the Long and Integer fields stay null when their keys are
 * absent.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppInfo implements Serializable {
    @Expose
    @SerializedName("_id")
    private String id;

    /**
     * The one-letter key fills imei; changing the annotation stops existing payloads from filling
     * this field.
     */
    @Expose
    @SerializedName("i")
    private String imei;

    @Expose
    private String name;

    @Expose
    private Long createTime;

    @Expose
    private Long updateTime;

    /**
     * Unlike createTime and updateTime, this arrives as a string and is stored without parsing.
     */
    @Expose
    private String useTime;

    /**
     * package is a Java keyword, so the field needs another name, and the annotation keeps the
     * JSON key.
     */
    @Expose
    @SerializedName("package")
    private String appPackage;

    @Expose
    private Integer status;

    @Expose
    private Long duration;

    public Long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getName() {
        return name;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getDuration() {
        return duration;
    }

    public String getUseTime() {
        return useTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}
