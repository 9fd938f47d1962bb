package app.data;

/**
 * Each value is the hex in its name written in decimal, e.g. 0x7f0c0096 = 2131493014. Fields are
 * not final and can be reassigned at runtime.
 */
public abstract class StringIds {
    public static int string_7f0c0096 = 2131493014;
    public static int string_7f0c00b7 = 2131493047;
    public static int string_7f0c00ba = 2131493050;
    public static int string_7f0c00bb = 2131493051;
    public static int string_7f0c00bc = 2131493052;
    public static int string_7f0c00be = 2131493054;
    public static int string_7f0c00bf = 2131493055;
    public static int string_7f0c00c4 = 2131493060;
    public static int string_7f0c00f3 = 2131493107;
    public static int string_7f0c0102 = 2131493122;
    public static int string_7f0c0105 = 2131493125;
    public static int string_7f0c0107 = 2131493127;
    public static int string_7f0c0108 = 2131493128;
    public static int string_7f0c0109 = 2131493129;
    public static int string_7f0c0162 = 2131493218;
    public static int string_7f0c0163 = 2131493219;
    public static int string_7f0c018e = 2131493262;
    public static int string_7f0c018f = 2131493263;
    public static int string_7f0c019a = 2131493274;
    public static int string_7f0c019c = 2131493276;
    public static int string_7f0c019f = 2131493279;
    public static int string_7f0c01a0 = 2131493280;
}
