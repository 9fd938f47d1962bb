package common;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class IconIds {
    public static int STATUS_OFF = R.drawable.STATUS_OFF;
    public static int STATUS_ON = R.drawable.STATUS_ON;
}
