package cn.dradaria.care.bean;

import serialization.BeanField;

/**
 * Holds only avator, which is null until set.
 */
public class AvatorData {
    @BeanField
    private String avator;

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }
}
