/*
 * Carries one step record (a count, a target string, a distance and a calorie figure) that Gson
 * can fill and Android can pass between components as a Parcelable. writeToParcel writes the
 * fields, CREATOR hands the parcel to the protected constructor, and that constructor must read
 * them back in the same order.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


public class MicPager implements Parcelable {

    @Expose private int num;
    @Expose private String target;
    @Expose private double distance;
    @Expose private double calorie;


    public MicPager(int num, String target, double distance, double calorie) {
        this.num = num;
        this.target = target;
        this.distance = distance;
        this.calorie = calorie;
    }

    public double getCalorie() {
        return calorie;
    }

    public double getDistance() {
        return distance;
    }

    public int getNum() {
        return num;
    }

    public String getTraget() {
        return target;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTraget(String traget) {
        this.target = traget;
    }

    @Override
    public String toString() {
        return "MicPacerResponse{" +
            "num=" + num +
            ", traget='" + target + '\'' +
            ", distance=" + distance +
            ", calorie=" + calorie +
            '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is int, string, double, double. The Parcel constructor reads in exactly
        // this order, so reordering or adding a field on one side only would throw every later
        // read out of step.
        dest.writeInt(this.num);
        dest.writeString(this.target);
        dest.writeDouble(this.distance);
        dest.writeDouble(this.calorie);
    }

    /**
     * Called from CREATOR.createFromParcel to rebuild an instance from what writeToParcel wrote.
     */
    protected MicPager(Parcel in) {
        this.num = in.readInt();
        this.target = in.readString();
        this.distance = in.readDouble();
        this.calorie = in.readDouble();
    }

    public static final Creator<MicPager> CREATOR = new Creator<MicPager>() {
        @Override
        public MicPager createFromParcel(Parcel source) {
            return new MicPager(source);
        }

        @Override
        public MicPager[] newArray(int size) {
            return new MicPager[size];
        }
    };
}
