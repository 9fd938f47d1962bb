/*
 * Reply to a contact change whose only added field is the avator string read from the JSON.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class AlterContactResponse extends BaseResponse {
  @Expose
  private String avator;

  public String getAvator() {
    return this.avator;
  }

  public void setAvator(String paramString) {
    this.avator = paramString;
  }
}
