/*
 * Holds 66 non-final public static int values set from literals when the class initializes;
 * callers read the current value at run time, any code may reassign them, and none can be a switch
 * case label. By value the fields form three strictly rising runs with no shared values: plain
 * lower names, then upper names, then zero-suffixed lower names.
 */
package app.res.ids;

/**
 * Being abstract, the class cannot be instantiated directly and is reached only through its static
 * fields.
 */
public abstract class ViewIds {

    /**
     * The upper run spans 2131297159 (viewUpperA) to 2131297205 (viewUpperZ), starting above
     * viewLowerZ (2131297127).
     */
    public static int viewUpperA = 2131297159;
    public static int viewUpperB = 2131297161;
    public static int viewUpperC = 2131297162;
    public static int viewUpperD = 2131297163;
    public static int viewUpperE = 2131297164;
    public static int viewUpperF = 2131297170;
    public static int viewUpperG = 2131297171;
    public static int viewUpperH = 2131297172;
    public static int viewUpperI = 2131297173;
    public static int viewUpperJ = 2131297174;
    public static int viewUpperK = 2131297175;
    public static int viewUpperL = 2131297178;
    public static int viewUpperM = 2131297179;
    public static int viewUpperN = 2131297180;
    public static int viewUpperO = 2131297181;
    public static int viewUpperP = 2131297185;
    public static int viewUpperQ = 2131297187;
    public static int viewUpperR = 2131297188;
    public static int viewUpperS = 2131297189;
    public static int viewUpperT = 2131297190;
    public static int viewUpperU = 2131297191;
    public static int viewUpperV = 2131297201;
    public static int viewUpperW = 2131297202;
    public static int viewUpperX = 2131297203;
    public static int viewUpperY = 2131297204;
    public static int viewUpperZ = 2131297205;
    /**
     * Plain and zero-suffixed lower names alternate in source but sit in separate runs: viewLowerA
     * is 2131296532, while viewLowerA0 is 2131297206, one above viewUpperZ.
     */
    public static int viewLowerA = 2131296532;
    public static int viewLowerA0 = 2131297206;
    public static int viewLowerB = 2131296582;
    public static int viewLowerB0 = 2131297414;
    public static int viewLowerC = 2131296645;
    public static int viewLowerC0 = 2131297471;
    public static int viewLowerD = 2131296660;
    public static int viewLowerD0 = 2131297515;
    public static int viewLowerE = 2131296699;
    public static int viewLowerE0 = 2131297516;
    public static int viewLowerF = 2131296701;
    public static int viewLowerF0 = 2131297619;
    public static int viewLowerG = 2131296702;
    public static int viewLowerG0 = 2131297622;
    public static int viewLowerH = 2131296831;
    public static int viewLowerH0 = 2131297623;
    public static int viewLowerI = 2131296851;
    public static int viewLowerI0 = 2131297624;
    /**
     * Plain lower values jump here from viewLowerI (2131296851) to viewLowerJ (2131297109).
     */
    public static int viewLowerJ = 2131297109;
    public static int viewLowerJ0 = 2131297625;
    public static int viewLowerK = 2131297110;
    public static int viewLowerK0 = 2131297626;
    public static int viewLowerL = 2131297111;
    public static int viewLowerL0 = 2131297627;
    public static int viewLowerM = 2131297112;
    public static int viewLowerM0 = 2131297643;
    public static int viewLowerN = 2131297113;
    /**
     * viewLowerN0 (2131297887) ends the zero-suffixed run, which stops at N0, and is the largest
     * value in the class.
     */
    public static int viewLowerN0 = 2131297887;
    public static int viewLowerO = 2131297114;
    public static int viewLowerP = 2131297115;
    public static int viewLowerQ = 2131297116;
    public static int viewLowerR = 2131297117;
    public static int viewLowerS = 2131297118;
    public static int viewLowerT = 2131297119;
    public static int viewLowerU = 2131297120;
    public static int viewLowerV = 2131297121;
    public static int viewLowerW = 2131297124;
    public static int viewLowerX = 2131297125;
    public static int viewLowerY = 2131297126;
    public static int viewLowerZ = 2131297127;
}
