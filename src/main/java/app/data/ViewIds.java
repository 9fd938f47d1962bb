package app.data;

/**
 * Each value is the hex number in its name written in decimal, e.g. 0x7f090312 = 2131297042 and
 * 0x7f0900e2 = 2131296482. Consecutive hex names differ by one: view_7f0905a3 to view_7f0905a6
 * hold 2131297699 to 2131297702. The fields alternate between two ranges, and that order has no
 * meaning; fields are looked up by name only. They are public, static and not final, so javac
 * reads them at runtime rather than inlining them, and any code can reassign them. A name and its
 * value must always be changed together, because nothing checks that they agree.
 */
public abstract class ViewIds {
    public static int view_7f090312 = 2131297042;
    public static int view_7f090330 = 2131297072;
    public static int view_7f090331 = 2131297073;
    public static int view_7f09033d = 2131297085;
    public static int view_7f09033f = 2131297087;
    public static int view_7f090380 = 2131297152;
    public static int view_7f0903bc = 2131297212;
    public static int view_7f0903bd = 2131297213;
    public static int view_7f0903dc = 2131297244;
    public static int view_7f0903f8 = 2131297272;
    public static int view_7f09041c = 2131297308;
    public static int view_7f09041d = 2131297309;
    public static int view_7f090422 = 2131297314;
    public static int view_7f090449 = 2131297353;
    public static int view_7f090467 = 2131297383;
    public static int view_7f0904c3 = 2131297475;
    public static int view_7f0904c4 = 2131297476;
    public static int view_7f0904c5 = 2131297477;
    public static int view_7f09051d = 2131297565;
    public static int view_7f09051e = 2131297566;
    public static int view_7f09052b = 2131297579;
    public static int view_7f090561 = 2131297633;
    public static int view_7f090564 = 2131297636;
    public static int view_7f090590 = 2131297680;
    public static int view_7f0905a3 = 2131297699;
    public static int view_7f0905a4 = 2131297700;
    public static int view_7f0900e2 = 2131296482;
    public static int view_7f0905a5 = 2131297701;
    public static int view_7f0900e3 = 2131296483;
    public static int view_7f0905a6 = 2131297702;
    public static int view_7f0900e6 = 2131296486;
    public static int view_7f0905d6 = 2131297750;
    public static int view_7f0900f6 = 2131296502;
    public static int view_7f0905d9 = 2131297753;
    public static int view_7f090100 = 2131296512;
    public static int view_7f0905da = 2131297754;
    public static int view_7f090101 = 2131296513;
    public static int view_7f0905dd = 2131297757;
    public static int view_7f090108 = 2131296520;
    public static int view_7f0905f3 = 2131297779;
    public static int view_7f09018b = 2131296651;
    public static int view_7f0905f4 = 2131297780;
    public static int view_7f09018d = 2131296653;
    public static int view_7f0905f9 = 2131297785;
    public static int view_7f090190 = 2131296656;
    public static int view_7f090609 = 2131297801;
    public static int view_7f0901c8 = 2131296712;
    public static int view_7f090622 = 2131297826;
    public static int view_7f0901c9 = 2131296713;
    public static int view_7f09062e = 2131297838;
    public static int view_7f0901ca = 2131296714;
    public static int view_7f09062f = 2131297839;
    public static int view_7f0901cb = 2131296715;
    public static int view_7f090630 = 2131297840;
    public static int view_7f0901cd = 2131296717;
    public static int view_7f090631 = 2131297841;
    public static int view_7f090206 = 2131296774;
    public static int view_7f090632 = 2131297842;
    public static int view_7f090280 = 2131296896;
    public static int view_7f090639 = 2131297849;
    public static int view_7f090281 = 2131296897;
    public static int view_7f09063a = 2131297850;
    public static int view_7f090297 = 2131296919;
    public static int view_7f09065d = 2131297885;
    public static int view_7f0902b8 = 2131296952;
    public static int view_7f09065e = 2131297886;
    public static int view_7f0902bd = 2131296957;
    public static int view_7f09066c = 2131297900;
    public static int view_7f0902cd = 2131296973;
    public static int view_7f09069c = 2131297948;
    public static int view_7f0902d8 = 2131296984;
    public static int view_7f0906a2 = 2131297954;
    public static int view_7f0902e5 = 2131296997;
    public static int view_7f0906b7 = 2131297975;
    public static int view_7f090309 = 2131297033;
    public static int view_7f0906b8 = 2131297976;
    public static int view_7f09030a = 2131297034;
    public static int view_7f0906b9 = 2131297977;
}
