/*
 * Holds eight non-final public static int values, colorLowerA to colorLowerH, read at run time and
 * strictly rising from 2131230967 to 2131231463.
 */
package app.res.ids;

public abstract class ColorIds {

    public static int colorLowerA = 2131230967;
    public static int colorLowerB = 2131231413;
    public static int colorLowerC = 2131231415;
    public static int colorLowerD = 2131231452;
    public static int colorLowerE = 2131231453;
    public static int colorLowerF = 2131231455;
    public static int colorLowerG = 2131231457;
    public static int colorLowerH = 2131231463;
}
