/*
 * Holds 61 public static int values, each set from an integer literal when the class is first
 * initialized. The fields are not final, so they are not compile-time constants: callers read the
 * current value at run time, any code may reassign them, and none can serve as a switch case
 * label. By value the fields form three rising runs with no shared values: plain lower-letter
 * names first, then upper-letter names, then zero-suffixed lower names.
 */
package app.res.ids;

/**
 * Being abstract, the class cannot be instantiated directly and is reached only through its static
 * fields.
 */
public abstract class AttrIds {

    /**
     * The upper-letter run rises from attrUpperA (2130969209) to attrUpperZ (2130969796), above
     * every plain lower-letter value.
     */
    public static int attrUpperA = 2130969209;
    public static int attrUpperB = 2130969346;
    public static int attrUpperC = 2130969381;
    public static int attrUpperD = 2130969382;
    public static int attrUpperE = 2130969385;
    public static int attrUpperF = 2130969395;
    public static int attrUpperG = 2130969396;
    public static int attrUpperH = 2130969401;
    public static int attrUpperI = 2130969403;
    public static int attrUpperJ = 2130969406;
    public static int attrUpperK = 2130969407;
    public static int attrUpperL = 2130969408;
    public static int attrUpperM = 2130969409;
    public static int attrUpperN = 2130969468;
    public static int attrUpperO = 2130969478;
    public static int attrUpperP = 2130969514;
    public static int attrUpperQ = 2130969515;
    public static int attrUpperR = 2130969519;
    public static int attrUpperS = 2130969627;
    public static int attrUpperT = 2130969710;
    public static int attrUpperU = 2130969711;
    public static int attrUpperV = 2130969712;
    public static int attrUpperW = 2130969713;
    public static int attrUpperX = 2130969794;
    public static int attrUpperY = 2130969795;
    public static int attrUpperZ = 2130969796;
    /**
     * Plain and zero-suffixed lower names alternate in source order but not in value: attrLowerA
     * is 2130968635 while attrLowerA0 is 2130969797.
     */
    public static int attrLowerA = 2130968635;
    /**
     * The zero-suffixed run, A0 through I0, starts at 2130969797, one above attrUpperZ, and rises
     * to 2130969978.
     */
    public static int attrLowerA0 = 2130969797;
    public static int attrLowerB = 2130968643;
    public static int attrLowerB0 = 2130969798;
    public static int attrLowerC = 2130968663;
    public static int attrLowerC0 = 2130969826;
    public static int attrLowerD = 2130968709;
    public static int attrLowerD0 = 2130969854;
    public static int attrLowerE = 2130968711;
    public static int attrLowerE0 = 2130969887;
    public static int attrLowerF = 2130968712;
    public static int attrLowerF0 = 2130969919;
    public static int attrLowerG = 2130968713;
    public static int attrLowerG0 = 2130969934;
    public static int attrLowerH = 2130968771;
    public static int attrLowerH0 = 2130969974;
    public static int attrLowerI = 2130968785;
    public static int attrLowerI0 = 2130969978;
    public static int attrLowerJ = 2130968800;
    public static int attrLowerK = 2130968805;
    public static int attrLowerL = 2130968838;
    public static int attrLowerM = 2130968844;
    public static int attrLowerN = 2130968845;
    public static int attrLowerO = 2130968849;
    public static int attrLowerP = 2130968858;
    public static int attrLowerQ = 2130968864;
    public static int attrLowerR = 2130968869;
    public static int attrLowerS = 2130968874;
    public static int attrLowerT = 2130969028;
    public static int attrLowerU = 2130969030;
    public static int attrLowerV = 2130969031;
    public static int attrLowerW = 2130969032;
    public static int attrLowerX = 2130969035;
    public static int attrLowerY = 2130969078;
    public static int attrLowerZ = 2130969104;
}
