/*
 * Holds one step, distance and calorie record with a day string, an hour and running totals. The
 * fields are marked @Expose for Gson, and the class is a Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor must handle the eight fields in the same
 * order and with the same types, because a Parcel carries no field names. CREATOR is the entry
 * point Android uses to rebuild an instance from a Parcel.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;


public class SportData implements Parcelable {
    @Expose
    private String day;
    @Expose
    private int hour;
    @Expose
    private int step;
    @Expose
    private float distance;
    @Expose
    private float calorie;
    @Expose
    private int totalStep;
    @Expose
    private float totalDistance;
    @Expose
    private float totalCalorie;


    public float getCalorie() {
        return calorie;
    }

    public String getDay() {
        return day;
    }

    public float getDistance() {
        return distance;
    }

    public int getHour() {
        return hour;
    }

    public int getStep() {
        return step;
    }

    public float getTotalCalorie() {
        return totalCalorie;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTotalCalorie(float totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
        dest.writeInt(hour);
        dest.writeInt(step);
        dest.writeFloat(distance);
        dest.writeFloat(calorie);
        dest.writeInt(totalStep);
        dest.writeFloat(totalDistance);
        dest.writeFloat(totalCalorie);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Recovery data from parcel.
     */
    protected SportData(Parcel in) {
        // Reads the values back in exactly the order writeToParcel wrote them; a null day that was
        // written there comes back as null.
        day = in.readString();
        hour = in.readInt();
        step = in.readInt();
        distance = in.readFloat();
        calorie = in.readFloat();
        totalStep = in.readInt();
        totalDistance = in.readFloat();
        totalCalorie = in.readFloat();
    }

    /**
     * Used to read data from Parcel.
     */
    public static final Parcelable.Creator<SportData> CREATOR = new Creator<SportData>() {
        @Override
        public SportData createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which this nested creator can reach.
            return new SportData(in);
        }

        @Override
        public SportData[] newArray(int size) {
            // Returns an array of the requested size whose entries stay null until the caller
            // fills them.
            return new SportData[size];
        }
    };
}
