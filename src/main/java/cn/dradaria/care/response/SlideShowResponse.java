/*
 * Gson reply that extends BaseResponse with a list of slideshow entries, each exposing one image
 * string through its getter.
 */
package cn.dradaria.care.response;

import com.google.gson.annotations.Expose;

import com.lk.baselibrary.base.BaseResponse;

import java.util.List;

public class SlideShowResponse extends BaseResponse {
    @Expose
    private List<SlideshowBean> slideshow;

    public static class SlideshowBean {
        @Expose
        private String image;

        public String getImage() {
            return image;
        }
    }
}
