/*
 * Request body for one device carrying a step aim and a time zone in two forms, a boxed Integer
 * and a string.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

public class QuerySetSportStepRequest {
    @Expose
    private Integer aim;
    @Expose
    private String deviceId;
    /**
     * Gson takes keys verbatim from field names, so this goes out as timeZone while the next one
     * goes out as timezoneStr.
     */
    @Expose
    private Integer timeZone;
    @Expose
    private String timezoneStr;

    public Integer getAim() {
        return aim;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getTimeZone() {
        return timeZone;
    }

    public String getTimezoneStr() {
        return timezoneStr;
    }

    public void setAim(Integer aim) {
        this.aim = aim;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }

    public void setTimezoneStr(String timezoneStr) {
        this.timezoneStr = timezoneStr;
    }
}
