package app.res3;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class StatusBarColorRes {
    public static int StatusBar_Color = R.color.StatusBar_Color;
    public static int barColor = R.color.barColor;
    public static int divider = R.color.divider;
    public static int statusBar = R.color.statusBar;
    public static int status_bar_color = R.color.status_bar_color;
    public static int textColor = R.color.textColor;
}
