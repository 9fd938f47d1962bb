/*
 * Response holding a single switch state read from the JSON key switch.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lk.baselibrary.base.BaseResponse;


public class GpsSwitchResponse extends BaseResponse {
    @SerializedName("switch")
    @Expose
    private int switchStatus;

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }
}
