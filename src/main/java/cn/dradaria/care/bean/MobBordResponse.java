/*
 * Models a ranking reply: the caller's own count, its position, a target, an update time and the
 * ranked entries. Gson fills the @Expose fields of the outer class and of RankingListBean, and
 * each entry can also travel as a Parcelable. localDevice has no @Expose and is left out of the
 * parcel, so its value comes only from setLocalDevice.
 */
package cn.dradaria.care.bean;

import com.google.gson.annotations.Expose;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.baselibrary.base.BaseResponse;


import java.util.List;

public class MobBordResponse extends BaseResponse {

    @Expose private int my_num;
    @Expose private int my_ranking;
    @Expose private int target;
    /**
     * Held as a long. Its accessors use the names getUpdateTime and setUpdateTime rather than the
     * snake-case names the other members keep.
     */
    @Expose private long update_time;
    @Expose private List<RankingListBean> ranking_list;

    public int getMy_num() {
        return my_num;
    }

    public int getMy_ranking() {
        return my_ranking;
    }

    public List<RankingListBean> getRanking_list() {
        return ranking_list;
    }

    public int getTarget() {
        return target;
    }

    public long getUpdateTime() {
        return update_time;
    }

    public void setMy_num(int my_num) {
        this.my_num = my_num;
    }

    public void setMy_ranking(int my_ranking) {
        this.my_ranking = my_ranking;
    }

    public void setRanking_list(List<RankingListBean> ranking_list) {
        this.ranking_list = ranking_list;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setUpdateTime(long update_time) {
        this.update_time = update_time;
    }

    /**
     * One row of the ranking list, identified by imei, with its rank, image string, count and
     * display name.
     */
    public static class RankingListBean implements Parcelable {


        @Expose private String imei;
        @Expose private int ranking;
        @Expose private String image;
        @Expose private int num;
        @Expose private String name;
        private boolean localDevice;

        public String getImage() {
            return image;
        }

        public String getImei() {
            return imei;
        }

        public boolean getLocalDevice() {
            return localDevice;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getRanking() {
            return ranking;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setLocalDevice(boolean localDevice) {
            this.localDevice = localDevice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        @Override
        public String toString() {
            // Includes localDevice, which the parcel form does not keep.
            return "RankingListBean{" +
                "imei='" + imei + '\'' +
                ", ranking=" + ranking +
                ", image='" + image + '\'' +
                ", num=" + num +
                ", name='" + name + '\'' +
                ", localDevice=" + localDevice +
                '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes five fields in the order imei, ranking, image, num, name, and the Parcel
            // constructor must read them in that order. localDevice is not written, so a copy
            // rebuilt from the parcel starts with false even if the original was true.
            dest.writeString(this.imei);
            dest.writeInt(this.ranking);
            dest.writeString(this.image);
            dest.writeInt(this.num);
            dest.writeString(this.name);
        }

        /**
         * No-argument constructor, which Gson can use and which also serves callers that fill a
         * row through the setters.
         */
        public RankingListBean() {
        }

        /**
         * Mirrors writeToParcel field by field. localDevice keeps its default of false here.
         */
        protected RankingListBean(Parcel in) {
            this.imei = in.readString();
            this.ranking = in.readInt();
            this.image = in.readString();
            this.num = in.readInt();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<RankingListBean> CREATOR = new Parcelable.Creator<RankingListBean>() {
            @Override
            public RankingListBean createFromParcel(Parcel source) {
                return new RankingListBean(source);
            }

            @Override
            public RankingListBean[] newArray(int size) {
                return new RankingListBean[size];
            }
        };
    }
}
