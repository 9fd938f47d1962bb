package resources;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class ColorRes {
    public static int loading_text = R.color.loading_text;
}
