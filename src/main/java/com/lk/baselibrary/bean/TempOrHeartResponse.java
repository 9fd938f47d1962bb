/*
 * Carries a temperature or heart-rate history: the latest reading and its time, a measuring
 * frequency, upper and lower limits, a switch value, and readings grouped under string keys in
 * dataListDict. Gson fills it from JSON, and the getters and setters pass values through
 * unchanged.
 */
package com.lk.baselibrary.bean;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class TempOrHeartResponse extends BaseResponse {

    @Expose
    private String lastData;


    @Expose
    private String frequency;
    /**
     * 按时间分组的数据列表
     */
    @Expose
    @SerializedName("dataListDict")
    private HashMap<String,List<DataBean>> dataListDict;

    @Expose
    @SerializedName("switch")
    private int switchOption;

    @Expose
    private long lastDataTime;

    /**
     * upper and lower are Strings, so a reading has to be parsed before it can be compared with
     * them.
     */
    @Expose
    private String upper;
    @Expose
    private String lower;


    /**
     * Returns the field's own map, so changes a caller makes to it or to its lists are visible
     * through this object; it is null when the JSON has no dataListDict.
     */
    public HashMap<String, List<DataBean>> getDataListDict() {
        return dataListDict;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getLastData() {
        return lastData;
    }

    public long getLastDataTime() {
        return lastDataTime;
    }

    public String getLower() {
        return lower;
    }
    public int getSwitchOption() {
        return switchOption;
    }

    public String getUpper() {
        return upper;
    }

    public void setDataListDict(HashMap<String, List<DataBean>> dataListDict) {
        this.dataListDict = dataListDict;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setLastData(String lastData) {
        this.lastData = lastData;
    }

    public void setLastDataTime(long lastDataTime) {
        this.lastDataTime = lastDataTime;
    }

    public void setLower(String lower) {
        this.lower = lower;
    }
    public void setSwitchOption(int switchOption) {
        this.switchOption = switchOption;
    }

    public void setUpper(String upper) {
        this.upper = upper;
    }

    /**
     * Leaves out switchOption and lastDataTime; each DataBean inside the map prints through its
     * own toString.
     */
    @Override
    public String toString() {
        return "TempOrHeartResponse{" +
                "lastData='" + lastData + '\'' +
                ", frequency='" + frequency + '\'' +
                ", upper='" + upper + '\'' +
                ", lower='" + lower + '\'' +
                ", dataListDict=" + dataListDict +
                '}';
    }


   /**
    * A non-static inner class, so creating one with new needs an enclosing TempOrHeartResponse
    * instance; each instance holds one reading as a string plus its timestamp.
    */
   public class DataBean{
       @Expose
       private long timestamp;
       @Expose
       private String data;

       public String getData() {
           return data;
       }

       public long getTimestamp() {
           return timestamp;
       }

       public void setData(String data) {
           this.data = data;
       }

       public void setTimestamp(long timestamp) {
           this.timestamp = timestamp;
       }

       @Override
       public String toString() {
           return "DataBean{" +
                   "timestamp=" + timestamp +
                   ", data='" + data + '\'' +
                   '}';
       }
   }

}
