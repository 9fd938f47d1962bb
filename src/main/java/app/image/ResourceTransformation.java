/*
 * Contract for producing a Glide Resource sized to the output width and height; as a Key it can
 * take part in cache keys.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * 用于转换资源的接口。
 */
public interface ResourceTransformation extends Key {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
