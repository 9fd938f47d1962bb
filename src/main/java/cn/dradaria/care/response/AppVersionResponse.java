/*
 * Carries version information from the server: download url, version name and code, change text
 * and a forceUpdate flag, plus a toString that prints all five.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class AppVersionResponse extends BaseResponse {
    /**
     * 文件地址
     */
    @Expose
    private String android_url;
    @Expose
    private String android_version;
    /**
     * 更新内容
     */
    @Expose
    private String content;
    /**
     * A plain int, so it reads as 0 when the JSON omits the key and cannot be told apart from a
     * sent 0.
     */
    @Expose
    private int forceUpdate;
    /**
     * 版本号
     */
    @Expose
    private int version_code;

    public String getAndroid_url() {
        return android_url;
    }

    public void setAndroid_url(String android_url) {
        this.android_url = android_url;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    /**
     * Builds the text through the getters, so a subclass overriding a getter changes the output.
     * Absent strings print as the word null, while version_code and forceUpdate print as numbers,
     * 0 when unset.
     */
    @Override
    public String toString() {
        return "AppVersionResponse{"
                + "android_version='" + getAndroid_version() + '\''
                + ", android_url='" + getAndroid_url() + '\''
                + ", content='" + getContent() + '\''
                + ",version_code=" + getVersion_code() + ",forceUpdate=" + getForceUpdate()
                + "}'";
    }
}
