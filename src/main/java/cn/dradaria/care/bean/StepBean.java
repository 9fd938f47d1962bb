/*
 * Holds one entry of a step ranking: an IMEI string, a rank, an image string, a count and a name,
 * all marked @Expose, plus a localDevice flag that is not. A Gson set to skip fields without
 * @Expose therefore never reads or writes localDevice, which keeps the value set in code and is
 * false by default.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

public class StepBean {

    @Expose
    private String imei;
    @Expose
    private int ranking;
    @Expose
    private String image;
    @Expose
    private int num;
    @Expose
    private String name;
    private boolean localDevice;

    /**
     * Sets all six fields, including localDevice, which an expose-only Gson would leave at false.
     */
    public StepBean(String imei, int ranking, String image, int num, String name, boolean localDevice) {
        this.imei = imei;
        this.ranking = ranking;
        this.image = image;
        this.num = num;
        this.name = name;
        this.localDevice = localDevice;
    }

    /**
     * Leaves the strings null, the numbers 0 and localDevice false; Gson can create instances
     * through it.
     */
    public StepBean() {
    }

    public String getImage() {
        return image;
    }

    public String getImei() {
        return imei;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public int getRanking() {
        return ranking;
    }

    public boolean isLocalDevice() {
        return localDevice;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLocalDevice(boolean localDevice) {
        this.localDevice = localDevice;
    }
    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    @Override
    public String toString() {
        // Prints every field, localDevice included, so the log output shows values that never come
        // from JSON.
        return "StepBean{" +
                "imei='" + imei + '\'' +
                ", ranking=" + ranking +
                ", image='" + image + '\'' +
                ", num=" + num +
                ", name='" + name + '\'' +
                ", localDevice=" + localDevice +
                '}';
    }
}
