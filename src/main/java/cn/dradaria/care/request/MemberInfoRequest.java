package cn.dradaria.care.request;

/**
 * Body of api/device/query/group.
 */
public class MemberInfoRequest {
}
