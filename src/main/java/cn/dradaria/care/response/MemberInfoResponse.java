package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

/**
 * Reply of api/device/query/group.
 */
public class MemberInfoResponse extends BaseResponse {
}
