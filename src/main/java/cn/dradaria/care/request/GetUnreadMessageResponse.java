package cn.dradaria.care.request;

import cn.dradaria.care.bean.UnreadInfo;

import com.lk.baselibrary.base.BaseResponse;

import json.BeanField;

import java.util.List;

public class GetUnreadMessageResponse extends BaseResponse {
    @BeanField
    private List<UnreadInfo> data;

    public List<UnreadInfo> getData() {
        return data;
    }

    /**
     * Stores the given list itself, so later changes to that list show here.
     */
    public void setData(List<UnreadInfo> data) {
        this.data = data;
    }
}
