/*
 * Holds 35 non-final public static int values set from literals when the class initializes; reads
 * happen at run time and any code may overwrite them. By value the 26 lower-letter names come
 * first and the nine upper-letter names follow, each run strictly rising.
 */
package app.res.ids;

/**
 * Being abstract, the class cannot be instantiated directly and is reached only through its static
 * fields.
 */
public abstract class LayoutIds {

    /**
     * layoutUpperA (2131493188) sits three above layoutLowerZ (2131493185), so the two runs do not
     * overlap.
     */
    public static int layoutUpperA = 2131493188;
    public static int layoutUpperB = 2131493189;
    public static int layoutUpperC = 2131493190;
    public static int layoutUpperD = 2131493191;
    public static int layoutUpperE = 2131493192;
    public static int layoutUpperF = 2131493194;
    public static int layoutUpperG = 2131493195;
    public static int layoutUpperH = 2131493201;
    public static int layoutUpperI = 2131493202;
    public static int layoutLowerA = 2131493032;
    public static int layoutLowerB = 2131493033;
    public static int layoutLowerC = 2131493034;
    public static int layoutLowerD = 2131493035;
    public static int layoutLowerE = 2131493036;
    public static int layoutLowerF = 2131493037;
    public static int layoutLowerG = 2131493039;
    public static int layoutLowerH = 2131493040;
    public static int layoutLowerI = 2131493041;
    public static int layoutLowerJ = 2131493042;
    public static int layoutLowerK = 2131493043;
    public static int layoutLowerL = 2131493044;
    public static int layoutLowerM = 2131493045;
    public static int layoutLowerN = 2131493046;
    /**
     * Values jump here from layoutLowerN (2131493046) to layoutLowerO (2131493139), so the lower
     * run is not contiguous.
     */
    public static int layoutLowerO = 2131493139;
    public static int layoutLowerP = 2131493140;
    public static int layoutLowerQ = 2131493141;
    public static int layoutLowerR = 2131493143;
    public static int layoutLowerS = 2131493144;
    public static int layoutLowerT = 2131493145;
    public static int layoutLowerU = 2131493146;
    public static int layoutLowerV = 2131493179;
    public static int layoutLowerW = 2131493180;
    public static int layoutLowerX = 2131493181;
    public static int layoutLowerY = 2131493183;
    public static int layoutLowerZ = 2131493185;
}
