package app.data;

/**
 * Each value is the hex in its name, e.g. 0x7f120471 = 2131887217.
 */
public abstract class StyleIds {
    public static int style_7f120471 = 2131887217;
    public static int style_7f120472 = 2131887218;
    public static int style_7f120480 = 2131887232;
    public static int style_7f120481 = 2131887233;
}
