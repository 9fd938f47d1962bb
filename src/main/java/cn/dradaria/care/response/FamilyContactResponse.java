/*
 * Carries the list of HomeContactInfo entries from the JSON key familyPhones; the accessors expose
 * that same list under the names getWhiteContacts and setWhiteContacts.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.HomeContactInfo;


import java.util.List;

public class FamilyContactResponse  extends BaseResponse {

    @Expose
    private List<HomeContactInfo> familyPhones;

    public List<HomeContactInfo> getWhiteContacts() {
        return familyPhones;
    }

    public void setWhiteContacts(List<HomeContactInfo> homeContacts) {
        this.familyPhones = homeContacts;
    }


}
