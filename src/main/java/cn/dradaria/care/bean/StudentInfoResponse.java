/*
 * Extends BaseResponse with four @Expose strings read from a server response: sno, class name,
 * school name and contact phone. Each getter returns null when the JSON lacked that key, so
 * callers must check before using a value.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;


public class StudentInfoResponse extends BaseResponse {
    @Expose
    private String sno;
    @Expose
    private String className;
    @Expose
    private String schoolName;
    @Expose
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
