/*
 * Holds an id, a title and a number as three strings, set by the constructor and changeable
 * through setters. It has no serialization annotations and no ordering, so it is a plain in-memory
 * holder.
 */
package cn.dradaria.care.bean;

public class Service {

    private String mId;
    private String mTitle;
    private String mNumber;

    public Service(String id, String title, String number) {
        mId = id;
        mTitle = title;
        mNumber = number;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getNumber() {
        return mNumber;
    }

    public void setNumber(String number) {
        mNumber = number;
    }
}
