/*
 * Groups a list of PhotoResponse.PhotoData entries under one date string. The constructor and
 * setDatas store the given list itself, not a copy, so later changes to that list show through
 * getDatas.
 */
package cn.dradaria.care.bean;

import cn.dradaria.care.response.PhotoResponse;

import java.util.List;

/**
 * @ClassPath cn.dradaria.care.bean.PhotoInfo
 */
public class PhotoInfo {
    private String date;
    private List<PhotoResponse.PhotoData> datas;

    public PhotoInfo(String date,List<PhotoResponse.PhotoData> list){
        this.date = date;
        this.datas = list;
    }

    public List<PhotoResponse.PhotoData> getDatas() {
        return datas;
    }

    public String getDate() {
        return date;
    }

    public void setDatas(List<PhotoResponse.PhotoData> datas) {
        this.datas = datas;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
