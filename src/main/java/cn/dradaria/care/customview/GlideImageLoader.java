/*
 * Glide-based image loader for the banner widget: each banner item is treated as a slideshow
 * entry, and its image reference is loaded into the given ImageView. The same placeholder drawable
 * is shown while loading and on failure.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.widget.ImageView;

import cn.dradaria.care.response.SlideShowResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

import app.res3.IconRes;

/**
 * Glide ImageLoader Component
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The cast means each banner item must be a SlideshowBean; any other type throws
        // ClassCastException.
        SlideShowResponse.SlideshowBean loader = (SlideShowResponse.SlideshowBean) path;
        BaseRequestOptions options = new RequestOptions();
        options = ((RequestOptions) options.error(IconRes.image_placeholder)).placeholder(IconRes
                .image_placeholder);

        // Glide is tied to the passed context, so the request follows that context's lifecycle.
        Glide.with(context).load(loader.getImage()).apply(options).into(imageView);

    }


}
