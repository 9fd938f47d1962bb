/*
 * Holds 40 non-final public static int values set from literals when the class initializes, read
 * at run time and open to reassignment. By value the 26 lower-letter names come first, ending at
 * 2131887123, and the 14 upper-letter names A to N start one above at 2131887124; no two fields
 * share a value.
 */
package app.res.ids;

/**
 * Being abstract, the class cannot be instantiated directly and is reached only through its static
 * fields.
 */
public abstract class StyleIds {

    public static int styleUpperA = 2131887124;
    public static int styleUpperB = 2131887126;
    public static int styleUpperC = 2131887129;
    public static int styleUpperD = 2131887130;
    public static int styleUpperE = 2131887131;
    public static int styleUpperF = 2131887154;
    public static int styleUpperG = 2131887155;
    public static int styleUpperH = 2131887165;
    public static int styleUpperI = 2131887166;
    public static int styleUpperJ = 2131887167;
    public static int styleUpperK = 2131887187;
    public static int styleUpperL = 2131887189;
    public static int styleUpperM = 2131887197;
    public static int styleUpperN = 2131887201;
    public static int styleLowerA = 2131886361;
    public static int styleLowerB = 2131886530;
    public static int styleLowerC = 2131886584;
    public static int styleLowerD = 2131886594;
    public static int styleLowerE = 2131886628;
    public static int styleLowerF = 2131886676;
    public static int styleLowerG = 2131886865;
    public static int styleLowerH = 2131886930;
    public static int styleLowerI = 2131886931;
    public static int styleLowerJ = 2131886932;
    public static int styleLowerK = 2131886933;
    public static int styleLowerL = 2131886934;
    public static int styleLowerM = 2131886935;
    public static int styleLowerN = 2131886936;
    public static int styleLowerO = 2131886938;
    public static int styleLowerP = 2131886939;
    public static int styleLowerQ = 2131886940;
    public static int styleLowerR = 2131887089;
    public static int styleLowerS = 2131887090;
    public static int styleLowerT = 2131887098;
    public static int styleLowerU = 2131887110;
    public static int styleLowerV = 2131887116;
    /**
     * Letter order and value order differ here: styleLowerW (2131887112) is below styleLowerV
     * (2131887116), so code must not assume the fields are sorted by name.
     */
    public static int styleLowerW = 2131887112;
    public static int styleLowerX = 2131887117;
    public static int styleLowerY = 2131887122;
    public static int styleLowerZ = 2131887123;
}
