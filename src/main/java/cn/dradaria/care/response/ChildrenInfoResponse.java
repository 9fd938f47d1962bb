package cn.dradaria.care.response;

import cn.dradaria.care.bean.ChildrenInfo;

import com.lk.baselibrary.base.BaseResponse;

import annotation.BeanField;

/**
 * Carries a single ChildrenInfo payload in the private data field.
 */
public class ChildrenInfoResponse
  extends BaseResponse
{
  @BeanField
  private ChildrenInfo data;
}
