/*
 * Describes one no-disturb entry: an id, a week string, start and end time strings and an int
 * status. Gson fills it from JSON, and it can also be passed between Android components as a
 * Parcel. writeToParcel writes only the five fields declared here, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order.
 */
package cn.dradaria.care.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

public class NoDisturbResponse extends BaseResponse implements Parcelable {
    @Expose
    private String id;
    @Expose
    private String week;
    @Expose
    private String starttime;
    @Expose
    private String endedtime;
    /**
     * Stays 0 when the JSON omits "status".
     */
    @Expose
    private int status;

    /**
     * Must read id, week, starttime, endedtime and status in exactly the order writeToParcel
     * writes them; a mismatch shifts values into the wrong fields.
     */
    protected NoDisturbResponse(Parcel in) {
        id = in.readString();
        week = in.readString();
        starttime = in.readString();
        endedtime = in.readString();
        status = in.readInt();
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<NoDisturbResponse> CREATOR = new Creator<NoDisturbResponse>() {
        @Override
        public NoDisturbResponse createFromParcel(Parcel in) {
            return new NoDisturbResponse(in);
        }

        @Override
        public NoDisturbResponse[] newArray(int size) {
            return new NoDisturbResponse[size];
        }
    };

    public String getEndedtime() {
        return endedtime;
    }

    public String getId() {
        return id;
    }

    public String getStarttime() {
        return starttime;
    }

    public int getStatus() {
        return status;
    }

    public String getWeek() {
        return week;
    }

    public void setEndedtime(String endedtime) {
        this.endedtime = endedtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(week);
        dest.writeString(starttime);
        dest.writeString(endedtime);
        dest.writeInt(status);
    }
}
