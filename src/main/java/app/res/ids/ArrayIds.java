package app.res.ids;

import cn.dradaria.care.R;

/**
 * Even this single field is not final, so it is not a constant expression and can be reassigned.
 */
public abstract class ArrayIds {

    public static int arrayLowerA = 2131689472;

    // Named fields hold the R value of the same-named resource.
    public static int RELATION_IMAGES = R.array.RELATION_IMAGES;
    public static int RELATION_NAMES = R.array.RELATION_NAMES;
}
