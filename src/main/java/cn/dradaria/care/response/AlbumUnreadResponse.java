/*
 * Response type adding a list of AlbumUnreadData under the JSON key data to what BaseResponse
 * carries.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.AlbumUnreadData;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class AlbumUnreadResponse extends BaseResponse {
    /**
     * Package-private rather than private, unlike the other response fields; Gson maps it either
     * way.
     */
    @Expose
    List<AlbumUnreadData> data;

    public List<AlbumUnreadData> getData() {
        return data;
    }

    public void setData(List<AlbumUnreadData> data) {
        this.data = data;
    }
}
