/*
 * Holds twelve non-final public static int values, drawableLowerA to drawableLowerL, read at run
 * time and open to reassignment; they rise strictly from 2130837513 to 2130837535.
 */
package app.res.ids;

public abstract class DrawableIds {

    public static int drawableLowerA = 2130837513;
    public static int drawableLowerB = 2130837514;
    public static int drawableLowerC = 2130837515;
    public static int drawableLowerD = 2130837516;
    /**
     * The step from 2130837516 to 2130837527 here means the values do not form one contiguous
     * range.
     */
    public static int drawableLowerE = 2130837527;
    public static int drawableLowerF = 2130837528;
    public static int drawableLowerG = 2130837529;
    public static int drawableLowerH = 2130837530;
    public static int drawableLowerI = 2130837532;
    public static int drawableLowerJ = 2130837533;
    public static int drawableLowerK = 2130837534;
    public static int drawableLowerL = 2130837535;
}
