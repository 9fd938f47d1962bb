/*
 * Response type adding a list of MessageSettingsData under the JSON key data to what BaseResponse
 * carries.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.MessageSettingsData;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class GetMessageSettingsResponse extends BaseResponse {
    /**
     * Null, not empty, when the JSON has no data key.
     */
    @Expose
    private List<MessageSettingsData> data;

    public List<MessageSettingsData> getData() {
        return data;
    }

    public void setData(List<MessageSettingsData> data) {
        this.data = data;
    }
}
