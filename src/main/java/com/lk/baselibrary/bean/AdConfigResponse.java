/*
 * Gson response model extending BaseResponse. It carries an access token, an open id, an integer
 * isOpen flag and a list of ad entries, each with a name, start and finish strings and an id.
 * Every field is marked @Expose, so the fields are mapped both with and without Gson's expose-only
 * filtering. Unless a naming policy is set, JSON keys match the field names as written, such as
 * adverster_name.
 */
package com.lk.baselibrary.bean;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.List;

public class AdConfigResponse extends BaseResponse {

    @Expose
    private String accesstoken;
    /**
     * A missing key leaves the Java default of 0.
     */
    @Expose
    private int isOpen;
    @Expose
    private String openid;

    /**
     * Stays null, not empty, when the response has no adList key.
     */
    @Expose
    private List<AdListBean> adList;

    public String getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }


    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public List<AdListBean> getAdList() {
        return adList;
    }

    public void setAdList(List<AdListBean> adList) {
        this.adList = adList;
    }

    /**
     * Static so Gson can build entries without an outer instance.
     */
    public static class AdListBean {
        @Expose
        private String adverster_name;
        @Expose
        private String ad_start;
        @Expose
        private String ad_finish;
        @Expose
        private int adverster_id;

        public String getAdverster_name() {
            return adverster_name;
        }

        public void setAdverster_name(String adverster_name) {
            this.adverster_name = adverster_name;
        }

        public String getAd_start() {
            return ad_start;
        }

        public void setAd_start(String ad_start) {
            this.ad_start = ad_start;
        }

        public String getAd_finish() {
            return ad_finish;
        }

        public void setAd_finish(String ad_finish) {
            this.ad_finish = ad_finish;
        }

        public int getAdverster_id() {
            return adverster_id;
        }

        public void setAdverster_id(int adverster_id) {
            this.adverster_id = adverster_id;
        }
    }
}
