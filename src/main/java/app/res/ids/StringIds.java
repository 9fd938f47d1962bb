/*
 * Holds 44 non-final public static int values set from literals when the class initializes;
 * callers read the current value at run time, any code may reassign them, and none can be a switch
 * case label. The 26 lower-letter names hold the smaller values and the 18 upper-letter names, A
 * to R, continue directly above them, each run strictly rising.
 */
package app.res.ids;

/**
 * Being abstract, the class cannot be instantiated directly and is reached only through its static
 * fields.
 */
public abstract class StringIds {

    /**
     * stringUpperA (2131821334) is exactly one above stringLowerZ (2131821333), so the two runs
     * meet without overlap.
     */
    public static int stringUpperA = 2131821334;
    public static int stringUpperB = 2131821335;
    public static int stringUpperC = 2131821336;
    public static int stringUpperD = 2131821337;
    public static int stringUpperE = 2131821338;
    public static int stringUpperF = 2131821339;
    public static int stringUpperG = 2131821340;
    public static int stringUpperH = 2131821341;
    public static int stringUpperI = 2131821342;
    public static int stringUpperJ = 2131821344;
    public static int stringUpperK = 2131821349;
    public static int stringUpperL = 2131821350;
    public static int stringUpperM = 2131821351;
    public static int stringUpperN = 2131821352;
    public static int stringUpperO = 2131821353;
    public static int stringUpperP = 2131821354;
    public static int stringUpperQ = 2131821355;
    /**
     * stringUpperR jumps to 2131821478, well past stringUpperQ (2131821355).
     */
    public static int stringUpperR = 2131821478;
    public static int stringLowerA = 2131820770;
    public static int stringLowerB = 2131820784;
    public static int stringLowerC = 2131820785;
    public static int stringLowerD = 2131820786;
    public static int stringLowerE = 2131820805;
    public static int stringLowerF = 2131820978;
    public static int stringLowerG = 2131820991;
    public static int stringLowerH = 2131821086;
    public static int stringLowerI = 2131821149;
    public static int stringLowerJ = 2131821150;
    public static int stringLowerK = 2131821151;
    public static int stringLowerL = 2131821152;
    public static int stringLowerM = 2131821158;
    public static int stringLowerN = 2131821159;
    public static int stringLowerO = 2131821161;
    public static int stringLowerP = 2131821162;
    public static int stringLowerQ = 2131821163;
    public static int stringLowerR = 2131821166;
    public static int stringLowerS = 2131821321;
    public static int stringLowerT = 2131821322;
    public static int stringLowerU = 2131821323;
    public static int stringLowerV = 2131821324;
    public static int stringLowerW = 2131821327;
    public static int stringLowerX = 2131821330;
    public static int stringLowerY = 2131821332;
    public static int stringLowerZ = 2131821333;
}
