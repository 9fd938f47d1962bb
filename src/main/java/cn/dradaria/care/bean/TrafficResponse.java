/*
 * Extends BaseResponse with a list of TrafficBean entries read from the JSON key "messages". Each
 * entry holds an id, a double timestamp and a content string.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class TrafficResponse extends BaseResponse {
    /**
     * Gson leaves this list null, not empty, when the messages key is missing, so callers must
     * check for null before looping.
     */
    @Expose
    @SerializedName("messages")
    private List<TrafficBean> trafficBeanList;

    public List<TrafficBean> getTrafficBeanList() {
        return trafficBeanList;
    }

    public void setTrafficBeanList(List<TrafficBean> trafficBeanList) {
        this.trafficBeanList = trafficBeanList;
    }

    /**
     * An inner, not static, class, so every instance is tied to an enclosing TrafficResponse and
     * code that creates one directly needs an outer instance.
     */
    public class TrafficBean {
        @Expose
        private String id;
        @Expose
        private double timestamp;
        @Expose
        private String content;
        /**
         * Takes the timestamp as a long and widens it to the double field.
         */
        public TrafficBean(String id, long timestamp, String content) {
            this.id = id;
            this.timestamp = timestamp;
            this.content = content;
        }

        public TrafficBean() {
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public double getTimestamp() {
            return timestamp;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTimestamp(double timestamp) {
            this.timestamp = timestamp;
        }
        @Override
        public String toString() {
            // Prints id, timestamp and content. The timestamp appears in double form, so a value
            // of 1500000000 prints as 1.5E9.
            return "TrafficResponse{" + "id='" + id + '\'' + ", timestamp=" + timestamp + ", content='" + content + '\'' +
                    '}';
        }
    }
}
