/*
 * Response type adding a list of UnreadInfo entries under the JSON key data; the list is null, not
 * empty, when that key is absent.
 */
package cn.dradaria.care.request;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.UnreadInfo;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class GetUnreadMessageResponse extends BaseResponse {
    @Expose
    private List<UnreadInfo> data;

    public List<UnreadInfo> getData() {
        return data;
    }

    public void setData(List<UnreadInfo> data) {
        this.data = data;
    }
}
