package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

import annotation.BeanField;

/**
 * Its only own field is the avator string, null if never set.
 */
public class AlterContactResponse extends BaseResponse {
  @BeanField
  private String avator;

  public String getAvator() {
    return this.avator;
  }

  public void setAvator(String paramString) {
    this.avator = paramString;
  }
}
