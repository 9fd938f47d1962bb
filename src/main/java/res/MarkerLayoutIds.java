package res;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class MarkerLayoutIds {
    public static int bubbleMarker = R.layout.bubbleMarker;
    public static int offscreenMarker = R.layout.offscreenMarker;
}
