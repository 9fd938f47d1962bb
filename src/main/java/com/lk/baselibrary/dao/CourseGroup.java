/*
 * Plain holder for three String values, cgId, cgName and cgSchool, each with a getter and setter
 * that do no checks. All three start as null.
 */
package com.lk.baselibrary.dao;

public class CourseGroup {

    private String cgId;
    private String cgName;
    private String cgSchool;

    public String getCgId() {
        return cgId;
    }

    public String getCgName() {
        return cgName;
    }

    public String getCgSchool() {
        return cgSchool;
    }

    public void setCgId(String cgId) {
        this.cgId = cgId;
    }

    public void setCgName(String cgName) {
        this.cgName = cgName;
    }

    public void setCgSchool(String cgSchool) {
        this.cgSchool = cgSchool;
    }
}
