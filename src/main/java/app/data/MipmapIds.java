package app.data;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class MipmapIds {
    public static int app_icon = R.mipmap.app_icon;
}
