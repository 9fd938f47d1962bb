/*
 * Models a renewal reply: a video end time, a permanent flag held as an int, the payment modes and
 * the renewal plans on offer. Gson fills the @Expose fields, and the whole reply, nested lists
 * included, can be passed as a Parcelable. writeToParcel hands each list to writeTypedList, which
 * calls each element's own writeToParcel. The Parcel constructor reads the lists back with
 * createTypedArrayList and the element CREATOR, so each nested class must also keep its own write
 * and read order matched.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class ReNewResponse extends BaseResponse implements Parcelable {


    /**
     * Kept as the raw string from the reply; nothing here parses it.
     */
    @Expose private String video_endtime;
    /**
     * An int rather than a boolean, and this class does not limit it to 0 or 1.
     */
    @Expose private int video_permanent;
    @Expose private List<PaymentModeBean> payment_mode;
    @Expose private List<RenewalPlanBean> renewal_plan;

    public String getVideo_endtime() {
        return video_endtime;
    }


    public int getVideo_permanent() {
        return video_permanent;
    }

    public void setVideo_permanent(int video_permanent) {
        this.video_permanent = video_permanent;
    }

    public void setVideo_endtime(String video_endtime) {
        this.video_endtime = video_endtime;
    }

    public List<PaymentModeBean> getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(List<PaymentModeBean> payment_mode) {
        this.payment_mode = payment_mode;
    }

    public List<RenewalPlanBean> getRenewal_plan() {
        return renewal_plan;
    }

    public void setRenewal_plan(List<RenewalPlanBean> renewal_plan) {
        this.renewal_plan = renewal_plan;
    }


    @Override
    public String toString() {
        // Prints the end time and both lists. The list entries print through Object.toString,
        // because neither nested class overrides it.
        return "ReNewResponse{" +
            "video_endtime='" + video_endtime + '\'' +
            ", payment_mode=" + payment_mode +
            ", renewal_plan=" + renewal_plan +
            '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only these four fields, in this order, so nothing inherited from BaseResponse
        // goes into the parcel. A null list is written as a negative length marker and comes back
        // as null, not as an empty list.
        dest.writeString(this.video_endtime);
        dest.writeInt(this.video_permanent);
        dest.writeTypedList(this.payment_mode);
        dest.writeTypedList(this.renewal_plan);
    }

    /**
     * Reads the fields that writeToParcel writes, in the same order. Keep the two in step.
     */
    protected ReNewResponse(Parcel in) {
        this.video_endtime = in.readString();
        this.video_permanent = in.readInt();
        // createTypedArrayList reads the element count that writeTypedList wrote, then calls
        // PaymentModeBean.CREATOR once per element to build an ArrayList of that size.
        this.payment_mode = in.createTypedArrayList(PaymentModeBean.CREATOR);
        this.renewal_plan = in.createTypedArrayList(RenewalPlanBean.CREATOR);
    }

    public static final Creator<ReNewResponse> CREATOR = new Creator<ReNewResponse>() {
        @Override
        public ReNewResponse createFromParcel(Parcel source) {
            return new ReNewResponse(source);
        }

        @Override
        public ReNewResponse[] newArray(int size) {
            return new ReNewResponse[size];
        }
    };


    /**
     * One payment option made of image, type and name strings, which are parceled in that order.
     */
    public static class PaymentModeBean implements Parcelable {
        @Expose private String image;
        @Expose private String type;
        @Expose private String name;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.image);
            dest.writeString(this.type);
            dest.writeString(this.name);
        }

        protected PaymentModeBean(Parcel in) {
            this.image = in.readString();
            this.type = in.readString();
            this.name = in.readString();
        }

        public static final Creator<PaymentModeBean> CREATOR = new Creator<PaymentModeBean>() {
            @Override
            public PaymentModeBean createFromParcel(Parcel source) {
                return new PaymentModeBean(source);
            }

            @Override
            public PaymentModeBean[] newArray(int size) {
                return new PaymentModeBean[size];
            }
        };
    }

    /**
     * One renewal plan with a price kept as a String, an int id and a name. The only declared
     * constructor takes a Parcel.
     */
    public static class RenewalPlanBean implements Parcelable {
        @Expose private String price;
        @Expose private int id;
        @Expose private String name;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is string, int, string. The Parcel constructor must match it, or every
            // read after the first mismatch goes out of step.
            dest.writeString(this.price);
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        protected RenewalPlanBean(Parcel in) {
            this.price = in.readString();
            this.id = in.readInt();
            this.name = in.readString();
        }

        public static final Creator<RenewalPlanBean> CREATOR = new Creator<RenewalPlanBean>() {
            @Override
            public RenewalPlanBean createFromParcel(Parcel source) {
                return new RenewalPlanBean(source);
            }

            @Override
            public RenewalPlanBean[] newArray(int size) {
                return new RenewalPlanBean[size];
            }
        };
    }
}
