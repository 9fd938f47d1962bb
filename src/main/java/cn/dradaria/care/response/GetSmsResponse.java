/*
 * Wraps a server reply whose "data" object Gson parses into one AllSmsData; the field stays null
 * when that key is absent.
 */
package cn.dradaria.care.response;

import cn.dradaria.care.bean.AllSmsData;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class GetSmsResponse extends BaseResponse {
    @Expose
    private AllSmsData data;

    public AllSmsData getData() {
        return data;
    }

    public void setData(AllSmsData data) {
        this.data = data;
    }
}
