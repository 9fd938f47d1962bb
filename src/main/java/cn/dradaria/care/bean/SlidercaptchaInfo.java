/*
 * Holds a slider captcha challenge from the server: two image strings, a kid string and a yHeight
 * int, all filled by Gson through @Expose.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

/**
 * @ClassPath cn.dradaria.care.bean.SlidercaptchaInfo
 */
public class SlidercaptchaInfo {
    @Expose private String bigImg;
    @Expose private String kid;
    @Expose private String smallImg;
    /**
     * The accessors keep the field's lower-case y in their names, getyHeight and setyHeight.
     */
    @Expose private int yHeight;

    public String getBigImg() {
        return bigImg;
    }

    public String getKid() {
        return kid;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public int getyHeight() {
        return yHeight;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public void setyHeight(int yHeight) {
        this.yHeight = yHeight;
    }
}
