package res;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class ExtraStrings {
    public static int german_label = R.string.german_label;
}
