package cn.dradaria.care.bean;

import serialization.BeanField;

/**
 * Holds a single status as a raw int. No range is checked here.
 */
public class SwitchStatus {
    @BeanField
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
