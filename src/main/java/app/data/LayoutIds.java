package app.data;

/**
 * Each value is the hex in its name, e.g. 0x7f030000 = 2130903040.
 */
public abstract class LayoutIds {
    public static int layout_7f030000 = 2130903040;
    public static int layout_7f030001 = 2130903041;
    public static int layout_7f030003 = 2130903043;
    public static int layout_7f030004 = 2130903044;
    public static int layout_7f030007 = 2130903047;
}
