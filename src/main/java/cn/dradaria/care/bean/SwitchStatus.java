/*
 * Wraps a single integer status read from JSON; it stays 0 when the key is absent.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

public class SwitchStatus {
    @Expose
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
