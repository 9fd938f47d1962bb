/*
 * Models a step reply that carries a switch value, a today figure, one DataBean and a list of
 * DataBean. Gson fills the @Expose fields. The nested DataBean holds one record's distance,
 * calorie, count, target, double timestamp and date string. Values missing from the JSON stay at 0
 * or null.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class SetpListResponse extends BaseResponse{


    @Expose private @SerializedName("switch") int stepSwitch;


    @Expose private  @SerializedName("todaySetp") int todaySetp;
    @Expose private  DataBean data;
    @Expose private  List<DataBean> dataList;


    public DataBean getData() {
        return data;
    }

    public List<DataBean> getDataList() {
        return dataList;
    }

    public int getStepSwitch() {
        return stepSwitch;
    }

    public int getTodaySetp() {
        return todaySetp;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDataList(List<DataBean> dataList) {
        this.dataList = dataList;
    }

    public void setStepSwitch(int stepSwitch) {
        this.stepSwitch = stepSwitch;
    }

    public void setTodaySetp(int todaySetp) {
        this.todaySetp = todaySetp;
    }

    public static class DataBean {

        @Expose private double distance;
        @Expose private double calorie;
        @Expose private int num;
        @Expose private int target;
        /**
         * A primitive double, so a missing timestamp reads as 0.0 rather than null.
         */
        @Expose private double timestamp;
        @Expose private String date;

        public double getCalorie() {
            return calorie;
        }

        public String getDate() {
            return date;
        }

        public double getDistance() {
            return distance;
        }

        public int getNum() {
            return num;
        }

        public int getTarget() {
            return target;
        }

        public double getTimestamp() {
            return timestamp;
        }

        public void setCalorie(double calorie) {
            this.calorie = calorie;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public void setTimestamp(double timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            // Lists all six record fields for logging.
            return "DataBean{" +
                "distance=" + distance +
                ", calorie=" + calorie +
                ", num=" + num +
                ", target=" + target +
                ", timestamp=" + timestamp +
                ", date='" + date + '\'' +
                '}';
        }
    }
}
