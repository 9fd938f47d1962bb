/*
 * Holds one course as a bean with a getter and setter per column. Apart from couId, every number
 * and flag is a boxed Integer or Boolean, so a missing value stays null rather than becoming 0 or
 * false.
 */
package com.lk.baselibrary.dao;

/**
 * One row of tb_course_v2: a course of a course group (couCgId), with its week, nodes and colour.
 */
public class CourseV2 {
    /**
     * couId is a primitive long, so a new object reads 0 until it is set.
     */
    private long couId;
    private String couName;
    private String couLocation;
    private String couTeacher;
    /**
     * couWeek, couStartNode, couNodeCount and couColor are boxed and may be null; unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer couWeek;
    private Integer couStartNode;
    private Integer couNodeCount;
    /**
     * couAllWeek is kept as a single string; its format is not interpreted in this class.
     */
    private String couAllWeek;
    private Integer couColor;
    /**
     * couCgId links the course to its course group.
     */
    private String couCgId;
    private String couOnlyId;
    /**
     * Being a Boolean, couDeleted can be null, which callers must tell apart from false before
     * unboxing.
     */
    private Boolean couDeleted;

    public long getCouId() {
        return couId;
    }

    public String getCouName() {
        return couName;
    }

    public String getCouLocation() {
        return couLocation;
    }

    public String getCouTeacher() {
        return couTeacher;
    }

    public Integer getCouWeek() {
        return couWeek;
    }

    public Integer getCouStartNode() {
        return couStartNode;
    }

    public Integer getCouNodeCount() {
        return couNodeCount;
    }

    public String getCouAllWeek() {
        return couAllWeek;
    }

    public Integer getCouColor() {
        return couColor;
    }

    public String getCouCgId() {
        return couCgId;
    }

    public String getCouOnlyId() {
        return couOnlyId;
    }

    public Boolean getCouDeleted() {
        return couDeleted;
    }

    public void setCouId(long couId) {
        this.couId = couId;
    }

    public void setCouName(String couName) {
        this.couName = couName;
    }

    public void setCouLocation(String couLocation) {
        this.couLocation = couLocation;
    }

    public void setCouTeacher(String couTeacher) {
        this.couTeacher = couTeacher;
    }

    public void setCouWeek(Integer couWeek) {
        this.couWeek = couWeek;
    }

    public void setCouStartNode(Integer couStartNode) {
        this.couStartNode = couStartNode;
    }

    public void setCouNodeCount(Integer couNodeCount) {
        this.couNodeCount = couNodeCount;
    }

    public void setCouAllWeek(String couAllWeek) {
        this.couAllWeek = couAllWeek;
    }

    public void setCouColor(Integer couColor) {
        this.couColor = couColor;
    }

    public void setCouCgId(String couCgId) {
        this.couCgId = couCgId;
    }

    public void setCouOnlyId(String couOnlyId) {
        this.couOnlyId = couOnlyId;
    }

    public void setCouDeleted(Boolean couDeleted) {
        this.couDeleted = couDeleted;
    }
}
