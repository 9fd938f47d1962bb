package res;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class StringRes {
    public static int battery_percent = R.string.battery_percent;
}
