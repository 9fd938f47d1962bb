/*
 * Extends BaseResponse with one page of video records: the list comes from the key videoRecords
 * and the page number from the key page. Each VideologMessage maps the short keys i, name, _id and
 * t onto imei, name, openid and time.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class VideologBean extends BaseResponse {

    /**
     * Gson leaves this list null when videoRecords is missing, and page stays 0.
     */
    @Expose
    @SerializedName("videoRecords")
    private List<VideologMessage> messages;
    @Expose
    @SerializedName("page")
    private int page;

    public List<VideologMessage> getMessages() {
        return messages;
    }

    public int getPage() {
        return page;
    }

    public void setMessages(List<VideologMessage> messages) {
        this.messages = messages;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Static, so Gson can create entries without an enclosing VideologBean.
     */
    public static class VideologMessage {
        @Expose
        @SerializedName("i")
        private String imei;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("_id")
        private String openid;
        /**
         * A boxed Double, so a missing t leaves null rather than 0, and unboxing it then throws
         * NullPointerException.
         */
        @Expose
        @SerializedName("t")
        private Double time;

        public String getImei() {
            return imei;
        }

        public String getName() {
            return name;
        }

        public String getOpenid() {
            return openid;
        }

        public Double getTime() {
            return time;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setTime(Double time) {
            this.time = time;
        }
    }
}
