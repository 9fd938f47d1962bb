/*
 * Response that reads a locations array into a list of Locus items next to the BaseResponse
 * fields.
 */
package com.dorrelix.location.retrofit.response;

import com.dorrelix.location.bean.Locus;
import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.List;

public class LocusResponse extends BaseResponse {

    /**
     * The key is locations, not data as in most other responses here; null when the key is absent.
     */
    @Expose
    private List<Locus> locations;

    public List<Locus> getLocations() {
        return locations;
    }

    public void setLocations(List<Locus> locations) {
        this.locations = locations;
    }

}
