/*
 * Holds the "data" array of a reply as an ArrayList of SportData, in the same shape as the daily
 * step reply; it is null if the key is missing.
 */
package cn.dradaria.care.response;

import cn.dradaria.care.bean.SportData;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class QueryWeekStepResponse extends BaseResponse {
    @Expose
    private ArrayList<SportData> data;

    public ArrayList<SportData> getData() {
        return data;
    }

    public void setData(ArrayList<SportData> data) {
        this.data = data;
    }
}
