// Stands in for youth banner's com.youth.banner.loader.ImageLoader (the library is not served): the loader a banner asks to show each page's image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
