/*
 * Holds the "disturbBans" list from a reply, each element parsed as a NoDisturbResponse.
 */
package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.List;

public class NoDisturbListResponse extends BaseResponse {
    @Expose
    private List<NoDisturbResponse> disturbBans;

    public List<NoDisturbResponse> getDisturbBans() {
        return disturbBans;
    }

    public void setDisturbBans(List<NoDisturbResponse> disturbBans) {
        this.disturbBans = disturbBans;
    }

    /**
     * Each element prints through its own toString, and a list that was never set prints as null.
     */
    @Override
    public String toString() {
        return "NoDisturbListResponse{" +
                "disturbBans=" + this.disturbBans +
                '}';
    }
}
