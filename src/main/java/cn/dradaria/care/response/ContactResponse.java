package cn.dradaria.care.response;

import cn.dradaria.care.bean.ContactData;

import com.lk.baselibrary.base.BaseResponse;

import annotation.BeanField;

/**
 * Wraps a ContactData payload in data, which stays null when none is set.
 */
public class ContactResponse
        extends BaseResponse {
    @BeanField
    private ContactData data;

    public ContactData getData() {
        return this.data;
    }

    public void setData(ContactData paramContactData) {
        this.data = paramContactData;
    }
}
