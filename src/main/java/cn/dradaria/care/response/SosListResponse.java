/*
 * Holds the "sos" list from a reply, each entry parsed into an SosNumber; the list is null when
 * the key is missing.
 */
package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.SosNumber;

import com.google.gson.annotations.Expose;

import java.util.List;

public class SosListResponse extends BaseResponse {
    @Expose
    private List<SosNumber> sos;

    public List<SosNumber> getSos() {
        return sos;
    }

    public void setSos(List<SosNumber> sos) {
        this.sos = sos;
    }
}
