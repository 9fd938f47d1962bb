package loading;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class LoadingResourceIds {
    public static int progressDrawableId = R.drawable.progressDrawableId;
}
