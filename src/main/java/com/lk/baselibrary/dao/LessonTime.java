/*
 * Plain holder for one lesson slot: a course id, the lesson's order, start and end times as
 * strings, and a long ltId, with no Gson annotations.
 */
package com.lk.baselibrary.dao;

public class LessonTime {
   private String couId;
   private String lessonOrder;
   /**
    * Times stay strings; nothing parses them or checks that startTime precedes endTime.
    */
   private String startTime;
   private String endTime;
   /**
    * Defaults to 0 until setLtId is called.
    */
   private long ltId;

    public long getLtId() {
        return ltId;
    }

    public String getCouId() {
        return couId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLessonOrder() {
        return lessonOrder;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setCouId(String couId) {
        this.couId = couId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLessonOrder(String lessonOrder) {
        this.lessonOrder = lessonOrder;
    }

    public void setLtId(long ltId) {
        this.ltId = ltId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
