/*
 * Parses a reply holding two lists, categories and titles, whose elements are nested beans that
 * Gson fills from JSON and that can also be passed between Android components as a Parcel. Each
 * bean's writeToParcel and its Parcel constructor handle the same fields in the same order, and
 * its CREATOR rebuilds beans on the receiving side. The outer response is not Parcelable; only its
 * elements are.
 */
package cn.dradaria.care.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.List;

public class HoTQuestionResponse extends BaseResponse {

    @Expose
    private List<CategorysBean> categorys;
    @Expose
    private List<TitlesBean> titles;


    public List<CategorysBean> getCategorys() {
        return categorys;
    }

    public List<TitlesBean> getTitles() {
        return titles;
    }

    public void setCategorys(List<CategorysBean> categorys) {
        this.categorys = categorys;
    }

    public void setTitles(List<TitlesBean> titles) {
        this.titles = titles;
    }

    /**
     * Sent through a Parcel as string, int, string; the receiving constructor must read them back
     * in that exact order, or values land in the wrong fields.
     */
    public static class CategorysBean implements Parcelable {
        @Expose
        private String category;
        @Expose
        private int index;
        @Expose
        private String categoryid;


        /**
         * Reads in the order writeToParcel wrote: category, then index, then categoryid. Beans
         * parsed by Gson never pass through this constructor.
         */
        protected CategorysBean(Parcel in) {
            category = in.readString();
            index = in.readInt();
            categoryid = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild beans, so it must stay public,
         * static and named CREATOR.
         */
        public final static Creator<CategorysBean> CREATOR = new Creator<CategorysBean>() {
            @Override
            public CategorysBean createFromParcel(Parcel in) {
                return new CategorysBean(in);
            }

            @Override
            public CategorysBean[] newArray(int size) {
                return new CategorysBean[size];
            }
        };

        public String getCategory() {
            return category;
        }

        public String getCategoryid() {
            return categoryid;
        }

        public int getIndex() {
            return index;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * Returning 0 states that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(category);
            dest.writeInt(index);
            dest.writeString(categoryid);
        }
    }

    /**
     * Four strings, each parceled with writeString and read back with readString in the order
     * content, index, label, title.
     */
    public static class TitlesBean implements Parcelable {

        @Expose
        private String content;
        /**
         * Unlike CategorysBean.index, this is a String.
         */
        @Expose
        private String index;
        @Expose
        private String label;
        @Expose
        private String title;

        protected TitlesBean(Parcel in) {
            content = in.readString();
            index = in.readString();
            label = in.readString();
            title = in.readString();
        }

        public final static Creator<TitlesBean> CREATOR = new Creator<TitlesBean>() {
            @Override
            public TitlesBean createFromParcel(Parcel in) {
                return new TitlesBean(in);
            }

            @Override
            public TitlesBean[] newArray(int size) {
                return new TitlesBean[size];
            }
        };

        public String getContent() {
            return content;
        }

        public String getIndex() {
            return index;
        }

        public String getLabel() {
            return label;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here must match the Parcel constructor; a new field has to be added at the
         * same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(index);
            dest.writeString(label);
            dest.writeString(title);
        }
    }
}
