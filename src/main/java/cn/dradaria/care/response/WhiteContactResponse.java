/*
 * Adds a Gson-mapped list of WhiteContact entries, read from the whiteContacts key, to
 * BaseResponse.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.bean.WhiteContact;


import java.util.List;

public class WhiteContactResponse extends BaseResponse {

    @Expose
    private List<WhiteContact> whiteContacts;

    /**
     * Returns the same list instance that Gson or the setter stored, or null when none was set.
     */
    public List<WhiteContact> getWhiteContacts() {
        return whiteContacts;
    }

    public void setWhiteContacts(List<WhiteContact> whiteContacts) {
        this.whiteContacts = whiteContacts;
    }
}
