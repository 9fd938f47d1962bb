/*
 * Stores raw and drawable resource IDs as static ints; only alert_sound comes from R.raw.
 */
package app.data;

import cn.dradaria.care.R;

public abstract class RawIds {
    /**
     * Each literal is its name's hex tag in decimal, e.g. 0x7f0e0002 is 2131623938.
     */
    public static int raw_7f0e0002 = 2131623938;
    public static int raw_7f0e0028 = 2131623976;
    public static int raw_7f0e0029 = 2131623977;
    public static int raw_7f0e0037 = 2131623991;
    public static int raw_7f0e0038 = 2131623992;
    public static int raw_7f0e003a = 2131623994;

    // Named fields hold the R value of the same-named resource.
    public static int alert_sound = R.raw.alert_sound;
    /**
     * From here on every field is an R.drawable ID, used with image APIs rather than
     * openRawResource; switchOff and switch_off, like switchOn and switch_on, are separate
     * resources.
     */
    public static int f = R.drawable.f;
    public static int ic_app_default = R.drawable.ic_app_default;
    public static int ic_switch_off = R.drawable.ic_switch_off;
    public static int ic_switch_on = R.drawable.ic_switch_on;
    public static int mapTypeSatellite = R.drawable.mapTypeSatellite;
    public static int mapTypeTerrain = R.drawable.mapTypeTerrain;
    public static int marker_background = R.drawable.marker_background;
    public static int menu_disabled_profile = R.drawable.menu_disabled_profile;
    public static int menu_enabled_profile = R.drawable.menu_enabled_profile;
    public static int notification_bg = R.drawable.notification_bg;
    public static int notification_icon = R.drawable.notification_icon;
    public static int placeholderDrawable = R.drawable.placeholderDrawable;
    public static int switchOff = R.drawable.switchOff;
    public static int switchOn = R.drawable.switchOn;
    public static int switch_off = R.drawable.switch_off;
    public static int switch_on = R.drawable.switch_on;
    public static int watchMarkerBackground = R.drawable.watchMarkerBackground;
}
