/*
 * Holds a ChildrenInfo object taken from the JSON key data.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.ChildrenInfo;

import com.lk.baselibrary.base.BaseResponse;


public class ChildrenInfoResponse
  extends BaseResponse
{
  @Expose
  private ChildrenInfo data;
}
