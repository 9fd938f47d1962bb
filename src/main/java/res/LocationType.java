/*
 * Drawable ids held as static int fields and copied from R.drawable when the class first loads.
 * The fields are not final, so an assignment anywhere changes the id that every later reader gets.
 * Each value is an id to pass to a resource lookup, not a drawable.
 */
package res;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class LocationType {
    public static int daySelected = R.drawable.daySelected;
    public static int dayUnselected = R.drawable.dayUnselected;
    public static int defaultMarker = R.drawable.defaultMarker;
    public static int home = R.drawable.home;
    public static int i = R.drawable.i;
    public static int ic_gps = R.drawable.ic_gps;
    public static int ic_lbs = R.drawable.ic_lbs;
    public static int ic_wifi = R.drawable.ic_wifi;
    public static int j = R.drawable.j;
    public static int m = R.drawable.m;
    public static int regionMapIcon = R.drawable.regionMapIcon;
    public static int school = R.drawable.school;
    public static int typeFourIcon = R.drawable.typeFourIcon;
    public static int typeOneMarker = R.drawable.typeOneMarker;
    public static int typeThreeIcon = R.drawable.typeThreeIcon;
}
