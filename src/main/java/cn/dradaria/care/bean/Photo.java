/*
 * Pairs a photo string with a boxed Double timestamp and orders photos so the one with the largest
 * stamp comes first.
 */
package cn.dradaria.care.bean;

public class Photo implements Comparable<Photo> {

    private String mPhoto;
    private Double mStamp;

    public Photo(String photo, Double stamp) {
        mPhoto = photo;
        mStamp = stamp;
    }

    public Double getStamp() {
        return mStamp;
    }

    public void setStamp(Double stamp) {
        mStamp = stamp;
    }

    public String getmPhoto() {
        return mPhoto;
    }

    public void setmPhoto(String photo) {
        this.mPhoto = photo;
    }


    /**
     * Sorts in descending order: stamps 9.0 against 4.0 give -1. A null stamp on either side
     * throws NullPointerException when it is unboxed.
     */
    @Override
    public int compareTo(Photo o) {
        if (mStamp > o.getStamp()) {
            return -1;
        } else if (mStamp < o.getStamp()) {
            return 1;
        }

        return 0;
    }
}
