/*
 * Holds three static int resource ids for dimension values.
 */
package app.picker;

public abstract class DimenRes {
    public static int dimenFirst = 2131165860;
    public static int dimenSecond = 2131165861;
    public static int dimenThird = 2131165903;
}
