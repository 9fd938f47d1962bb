package app.res;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class BackgroundIds {
    public static int deleteBackground = R.drawable.deleteBackground;
}
