package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.WhiteContactInfo;

import java.util.List;

/**
 * Reply of api/device/query/group: the watch's contacts, members (type 1) and numbers (type 2).
 */
public class MemberInfoResponse extends BaseResponse {
    @Expose
    private List<WhiteContactInfo> data;

    public List<WhiteContactInfo> getData() {
        return data;
    }
}
