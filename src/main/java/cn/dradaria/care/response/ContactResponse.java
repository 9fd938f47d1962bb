/*
 * Wraps one ContactData object, bound from the JSON key data and exposed through a getter and
 * setter.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import cn.dradaria.care.bean.ContactData;

import com.lk.baselibrary.base.BaseResponse;


public class ContactResponse
        extends BaseResponse {
    @Expose
    private ContactData data;

    public ContactData getData() {
        return this.data;
    }

    public void setData(ContactData paramContactData) {
        this.data = paramContactData;
    }
}
