/*
 * Request body naming a device and a day, with the time zone given twice: once as an Integer and
 * once as a string.
 */
package com.dorrelix.location.retrofit.request;

import com.google.gson.annotations.Expose;

public class QueryHistoryTrajectoryRequest {
    @Expose
    private String imei;
    @Expose
    private String day;
    /**
     * The key is timeZone with a capital Z, while the string field below is timezoneStr; both go
     * out spelled as written, so renaming either changes the JSON key.
     */
    @Expose
    private Integer timeZone;
    @Expose
    private String timezoneStr;

    public String getDay() {
        return day;
    }

    public String getImei() {
        return imei;
    }

    public Integer getTimeZone() {
        return timeZone;
    }

    public String getTimezoneStr() {
        return timezoneStr;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }

    public void setTimezoneStr(String timezoneStr) {
        this.timezoneStr = timezoneStr;
    }
}
