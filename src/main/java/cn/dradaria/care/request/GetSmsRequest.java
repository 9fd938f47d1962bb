/*
 * Request body for one page of results, naming a device by deviceId and giving page and size as
 * integers.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class GetSmsRequest {
    @Expose
    private String deviceId;
    /**
     * page and size are primitives, so unset values go out as 0.
     */
    @Expose
    private int page;
    @Expose
    private int size;

    public String getDeviceId() {
        return deviceId;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
