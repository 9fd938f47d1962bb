/*
 * Carries two strings, timetable and schedule, from a reply; Gson fills each from the key with the
 * same name.
 */
package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class ScheduleResponse extends BaseResponse {
    @Expose
    private String timetable;
    @Expose
    private String schedule;

    public String getSchedule() {
        return schedule;
    }

    public String getTimetable() {
        return timetable;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setTimetable(String timetable) {
        this.timetable = timetable;
    }

    /**
     * Wraps each value in single quotes, so a missing one prints as 'null' rather than as an empty
     * pair of quotes.
     */
    @Override
    public String toString() {
        return "ScheduleResponse{" +
                "timetable='" + timetable + '\'' +
                ", schedule='" + schedule + '\'' +
                '}';
    }
}
