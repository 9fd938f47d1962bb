package locationresources;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class GuardColorIds {
    public static int deleteMenuBackground = R.color.deleteMenuBackground;
}
