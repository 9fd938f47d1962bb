package app.data;

/**
 * Each value is the hex in its name, e.g. 0x7f070059 = 2131165273. Fields are not final.
 */
public abstract class DimenIds {
    public static int dimen_7f070059 = 2131165273;
    public static int dimen_7f070063 = 2131165283;
    public static int dimen_7f0700bc = 2131165372;
    public static int dimen_7f0700c3 = 2131165379;
    public static int dimen_7f0700ce = 2131165390;
    public static int dimen_7f070171 = 2131165553;
    public static int dimen_7f0701be = 2131165630;
    public static int dimen_7f070296 = 2131165846;
    public static int dimen_7f07029f = 2131165855;
    public static int dimen_7f0702a0 = 2131165856;
    public static int dimen_7f0702a1 = 2131165857;
    public static int dimen_7f0702b6 = 2131165878;
}
