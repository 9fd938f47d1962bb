/*
 * Gson response model extending BaseResponse, with icon, name and startup_item strings and an int
 * type, each behind a plain getter and setter. Every field is @Expose, so expose-only filtering
 * keeps them all.
 */
package com.lk.baselibrary.bean;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class ConfigBeanResponse extends BaseResponse {
    @Expose
    private String icon;
    @Expose
    private String name;
    @Expose
    private String startup_item;
    @Expose
    private int type;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartup_item() {
        return startup_item;
    }

    public void setStartup_item(String startup_item) {
        this.startup_item = startup_item;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints the fields in the order icon, type, name, startup_item, quoting the strings. A
        // fresh object prints ConfigBeanResponse{icon='null', type=0, name='null',
        // startup_item='null'}.
        return "ConfigBeanResponse{" +
                "icon='" + icon + '\'' +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", startup_item='" + startup_item + '\'' +
                '}';
    }
}
