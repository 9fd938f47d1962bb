/*
 * Gson model holding one string read from the JSON key avator.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

public class AvatorData {
    @Expose
    private String avator;

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }
}
