package app.data;

/**
 * Each value is the hex number in its name written in decimal, e.g. 0x7f06031e = 2131100446 and
 * 0x7f060001 = 2131099649. Fields are not final, so javac does not inline them and they can be
 * reassigned at runtime. Field order has no meaning, and the name and value must be changed
 * together because nothing checks that they agree.
 */
public abstract class ColorIds {
    public static int color_7f06031e = 2131100446;
    public static int color_7f060326 = 2131100454;
    public static int color_7f060327 = 2131100455;
    public static int color_7f06032b = 2131100459;
    public static int color_7f06032c = 2131100460;
    public static int color_7f060348 = 2131100488;
    public static int color_7f060349 = 2131100489;
    public static int color_7f06034a = 2131100490;
    public static int color_7f060357 = 2131100503;
    public static int color_7f060359 = 2131100505;
    public static int color_7f06035b = 2131100507;
    public static int color_7f060001 = 2131099649;
    public static int color_7f060004 = 2131099652;
    public static int color_7f060005 = 2131099653;
    public static int color_7f060007 = 2131099655;
    public static int color_7f060009 = 2131099657;
    public static int color_7f06002d = 2131099693;
    public static int color_7f060037 = 2131099703;
    public static int color_7f06004b = 2131099723;
    public static int color_7f060056 = 2131099734;
    public static int color_7f060058 = 2131099736;
    public static int color_7f06005a = 2131099738;
    public static int color_7f060067 = 2131099751;
    public static int color_7f06006e = 2131099758;
    public static int color_7f060088 = 2131099784;
    public static int color_7f06008c = 2131099788;
    public static int color_7f06008e = 2131099790;
    public static int color_7f06008f = 2131099791;
    public static int color_7f0600b1 = 2131099825;
    public static int color_7f0600bd = 2131099837;
    public static int color_7f0600f6 = 2131099894;
    public static int color_7f0600f7 = 2131099895;
    public static int color_7f060105 = 2131099909;
    public static int color_7f060107 = 2131099911;
    public static int color_7f0602d7 = 2131100375;
    public static int color_7f06031c = 2131100444;
    public static int color_7f06031d = 2131100445;
}
