/*
 * Holds one device's settings and status as the server returns them, for Gson to fill from JSON
 * and for callers to read through plain getters and setters. The scalar fields cover profile data,
 * contact numbers, integer-coded option switches, frequency levels and the last health readings.
 * Two nested static classes carry the battery state and the last reported location. No method
 * checks or converts a value, so strings such as weight, height, birthday and the coordinates stay
 * exactly as the JSON gave them. toString builds a debug string from a subset of the fields.
 */
package com.lk.baselibrary.bean;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/***
 * 消息按钮、弹窗设置参数
 */

public class DeviceMsgResponse extends BaseResponse {


    /**
     * Kept as a String, so its unit and number format are whatever the server sent; parse it
     * before doing any arithmetic with it.
     */
    @Expose
    private String weight;

    /**
     * 常亮/花样灯
     */
    @Expose
    private int opFlower;

    /**
     * A free-form String rather than an enum, so any comparison must match the server's exact
     * spelling.
     */
    @Expose
    private String sex;




    /**
     * 手机号
     */
    @Expose
    private String my_phone;

    /**
     * 拒接陌生来电
     */
    @Expose
    private int opRejectStrangeCall;

    /**
     * Null when the JSON has no battery object, so callers must null-check it before reading
     * percent or updateTime.
     */
    @Expose
    private BatteryInfo battery;
    /**
     * 电量信息
     */
    public static class BatteryInfo {
        /**
         * A boxed Integer rather than an int, so a missing percent stays null instead of reading
         * as 0; unboxing it into an int without a check throws NullPointerException.
         */
        @Expose
        private Integer percent;
        /**
         * A primitive long, so it reads 0 when the key is absent rather than null.
         */
        @Expose
        private long updateTime;

        /**
         * Returns the boxed value unchanged, null included.
         */
        public Integer getPercent() {
            return percent;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setPercent(Integer percent) {
            this.percent = percent;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * An integer-coded option like the other op fields; the class stores the number without
     * checking its range.
     */
    @Expose
    private int opSettingVolume;

    @Expose
    private String avator;

    /**
     * Null when the server sends no location; toString guards against this, but getLastLocation
     * returns the null as is.
     */
    @Expose
    private LastLocationBean lastLocation;

    /**
     * 最后一次位置信息
     * lon	经度
     * lat	纬度
     * address	地址信息
     * address_poi	poi地址信息
     * timestamp	上传时间的timestamp
     * address_country	国家地址信息
     */
    public static class LastLocationBean {
        @Expose
        private String address;
        @Expose
        private String address_country;
        @Expose
        private String address_poi;
        @Expose
        private String id;
        /**
         * Latitude and longitude are Strings, so they must be parsed, for example with
         * Double.parseDouble, before use; a null or malformed value makes that parsing throw.
         */
        @Expose
        private String lat;
        @Expose
        private String loc_type;
        @Expose
        private String lon;
        /**
         * Also a String, so it needs parsing before it is used as a number.
         */
        @Expose
        private String radius;
        /**
         * A long that reads 0 when the JSON omits it; this class fixes no unit for it.
         */
        @Expose
        private long timestamp;

        public String getAddress() {
            return address;
        }

        public String getAddress_country() {
            return address_country;
        }

        public String getAddress_poi() {
            return address_poi;
        }

        public String getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLoc_type() {
            return loc_type;
        }

        public String getLon() {
            return lon;
        }

        public String getRadius() {
            return radius;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress_country(String address_country) {
            this.address_country = address_country;
        }

        public void setAddress_poi(String address_poi) {
            this.address_poi = address_poi;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLoc_type(String loc_type) {
            this.loc_type = loc_type;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Lists every field of the location except address_poi.
         */
        @Override
        public String toString() {
            return "LastLocationBean{" +
                    "timestamp=" + timestamp +
                    ", lon='" + lon + '\'' +
                    ", radius='" + radius + '\'' +
                    ", address='" + address + '\'' +
                    ", lat='" + lat + '\'' +
                    ", loc_type='" + loc_type + '\'' +
                    ", id='" + id + '\'' +
                    ", address_country='" + address_country + '\'' +
                    '}';
        }
    }

    /**
     * SOS短信开关
     */
    @Expose
    private int opSosSms;
    /**
     * 电量过低短信提醒
     */
    @Expose
    private int opLowBat;
    /**
     * 供应商
     */
    @Expose
    private int vendor;
    /**
     * A text relationship label, stored apart from the int relationship_image_id; nothing here
     * keeps the two consistent.
     */
    @Expose
    private String relationship;
    /**
     * Nothing checks that curr_level stays at or below max_level, so code comparing the two must
     * cope with any pair the server sends.
     */
    @Expose
    private int max_level;

    /**
     * 电话号码
     */
    @Expose
    private String phone;
    /**
     * 出生日期
     */
    @Expose
    private String birthday;
    /**
     * 设备IMEI号
     */
    @Expose
    private String imei;
    /**
     * 身高
     */
    @Expose
    private String height;

    @Expose
    private int relationship_image_id;
    @Expose
    private int curr_level;  //当前频率等级
    /**
     * The temperature and heart-rate readings are Strings while their times are longs, so a
     * reading and its time are set separately and can disagree if only one of them is updated.
     */
    @Expose
    private String lastTemperature;
    @Expose
    private String lastHeartRate;
    @Expose
    private long lastHeartRateTime;

    @Expose
    long lastTemperatureTime;

    /**
     * 定位模式
     */
    @Expose
    private int opLocationMode;
    /**
     * 用户姓名，昵称
     */
    @Expose
    private String name;

    @Expose
    @SerializedName("real_name")
    private String realName;

    /**
     * A no-argument constructor that only calls the BaseResponse constructor, so an empty instance
     * can be created before the fields are filled.
     */
    public DeviceMsgResponse() {
        super();
    }

    public String getAvator() {
        return avator;
    }

    public BatteryInfo getBattery() {
        return battery;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCurr_level() {
        return curr_level;
    }

    public String getHeight() {
        return height;
    }

    public String getImei() {
        return imei;
    }

    public String getLastHeartRate() {
        return lastHeartRate;
    }

    public long getLastHeartRateTime() {
        return lastHeartRateTime;
    }

    /**
     * May return null; see the lastLocation field.
     */
    public LastLocationBean getLastLocation() {
        return lastLocation;
    }

    public String getLastTemperature() {
        return lastTemperature;
    }

    public long getLastTemperatureTime() {
        return lastTemperatureTime;
    }

    public int getMax_level() {
        return max_level;
    }

    public String getMy_phone() {
        return my_phone;
    }

    public String getName() {
        return name;
    }

    public int getOpFlower() {
        return opFlower;
    }

    public int getOpLocationMode() {
        return opLocationMode;
    }

    public int getOpLowBat() {
        return opLowBat;
    }

    public int getOpRejectStrangeCall() {
        return opRejectStrangeCall;
    }

    public int getOpSettingVolume() {
        return opSettingVolume;
    }

    public int getOpSosSms() {
        return opSosSms;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getRelationship() {
        return relationship;
    }

    public int getRelationship_image_id() {
        return relationship_image_id;
    }

    public String getSex() {
        return sex;
    }

    public int getVendor() {
        return vendor;
    }

    public String getWeight() {
        return weight;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setBattery(BatteryInfo battery) {
        this.battery = battery;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCurr_level(int curr_level) {
        this.curr_level = curr_level;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLastHeartRate(String lastHeartRate) {
        this.lastHeartRate = lastHeartRate;
    }

    public void setLastHeartRateTime(long lastHeartRateTime) {
        this.lastHeartRateTime = lastHeartRateTime;
    }

    public void setLastLocation(LastLocationBean lastLocation) {
        this.lastLocation = lastLocation;
    }

    public void setLastTemperature(String lastTemperature) {
        this.lastTemperature = lastTemperature;
    }

    public void setLastTemperatureTime(long lastTemperatureTime) {
        this.lastTemperatureTime = lastTemperatureTime;
    }

    public void setMax_level(int max_level) {
        this.max_level = max_level;
    }

    public void setMy_phone(String my_phone) {
        this.my_phone = my_phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpFlower(int opFlower) {
        this.opFlower = opFlower;
    }

    public void setOpLocationMode(int opLocationMode) {
        this.opLocationMode = opLocationMode;
    }

    public void setOpLowBat(int opLowBat) {
        this.opLowBat = opLowBat;
    }

    public void setOpRejectStrangeCall(int opRejectStrangeCall) {
        this.opRejectStrangeCall = opRejectStrangeCall;
    }

    public void setOpSettingVolume(int opSettingVolume) {
        this.opSettingVolume = opSettingVolume;
    }

    public void setOpSosSms(int opSosSms) {
        this.opSosSms = opSosSms;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setRelationship_image_id(int relationship_image_id) {
        this.relationship_image_id = relationship_image_id;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setVendor(int vendor) {
        this.vendor = vendor;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * A null lastLocation prints as two spaces rather than "null". battery is concatenated
     * directly, so a null prints "null", and a non-null one uses Object's default toString because
     * BatteryInfo does not override it.
     */
    @Override
    public String toString() {
        return "DeviceMsgResponse{" +
                "weight='" + weight + '\'' +
                ", opFlower=" + opFlower +
                ", sex='" + sex + '\'' +
                ", my_phone='" + my_phone + '\'' +
                ", opRejectStrangeCall=" + opRejectStrangeCall +
                ", battery=" + battery +
                ", opSettingVolume=" + opSettingVolume +
                ", avator='" + avator + '\'' +
                ", lastLocation=" + (lastLocation == null ? "  " : lastLocation.toString()) +
                ", opSosSms=" + opSosSms +
                ", opLowBat=" + opLowBat +
                ", vendor=" + vendor +
                ", relationship='" + relationship + '\'' +
                ", max_level=" + max_level +
                ", phone='" + phone + '\'' +
                ", birthday='" + birthday + '\'' +
                ", imei='" + imei + '\'' +
                ", height='" + height + '\'' +
                ", relationship_image_id=" + relationship_image_id +
                ", name='" + name + '\'' +
                ", curr_level=" + curr_level +
                ", opLocationMode=" + opLocationMode +
                '}';
    }


}
