/*
 * Holds a "photos" list parsed into PhotoData items, each with an id, thumbnail URL, time and URL.
 */
package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;

import com.google.gson.annotations.Expose;

import java.util.List;

public class PhotoResponse extends BaseResponse {
    @Expose
    private List<PhotoData> photos;

    public List<PhotoData> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoData> photos) {
        this.photos = photos;
    }

    public class PhotoData {
        @Expose
        private String id;
        @Expose
        private String thumbURL;
        /**
         * A double, so a numeric time in the JSON keeps any fraction.
         */
        @Expose
        private double time;
        @Expose
        private String url;
        public int value;
        private boolean isCheck;

        public String getId() {
            return id;
        }

        public String getThumbURL() {
            return thumbURL;
        }

        public double getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }


        public void setId(String id) {
            this.id = id;
        }

        public void setThumbURL(String thumbURL) {
            this.thumbURL = thumbURL;
        }

        public void setTime(double time) {
            this.time = time;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }
}
