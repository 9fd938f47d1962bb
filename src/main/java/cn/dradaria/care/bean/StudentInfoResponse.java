package cn.dradaria.care.bean;

import com.lk.baselibrary.base.BaseResponse;

import serialization.BeanField;

/**
 * Adds four student fields to BaseResponse. Each is a String, so an absent value stays null.
 */
public class StudentInfoResponse extends BaseResponse {
    @BeanField
    private String sno;
    @BeanField
    private String className;
    @BeanField
    private String schoolName;
    @BeanField
    private String contactPhone;


    public String getClassName() {
        return className;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSno() {
        return sno;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }
}
