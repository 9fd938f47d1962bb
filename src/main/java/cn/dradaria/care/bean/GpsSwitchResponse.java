package cn.dradaria.care.bean;

import com.lk.baselibrary.base.BaseResponse;

import g9.a_2;
import g9.c_2;

/**
 * switchStatus is a primitive int, so it reads 0 when no value is set.
 */
public class GpsSwitchResponse extends BaseResponse {
    @c_2("switch")
    @a_2
    private int switchStatus;

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }
}
