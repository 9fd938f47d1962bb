/*
 * Holds 83 public static int values set from literals at class initialization. The fields are not
 * final, so callers read them at run time, any code may overwrite them, and they cannot be switch
 * case labels. By value the fields form four rising runs with no shared values: plain lower names,
 * then plain upper names, then zero-suffixed lower names, then zero-suffixed upper names.
 */
package app.res.ids;

/**
 * Being abstract, the class cannot be instantiated directly and is reached only through its static
 * fields.
 */
public abstract class DimenIds {

    /**
     * The plain upper run, dimenUpperA (2131165565) through dimenUpperZ (2131165690), lies just
     * above dimenLowerZ (2131165559).
     */
    public static int dimenUpperA = 2131165565;
    /**
     * Zero-suffixed upper names stop at E0; these five values, 2131165816 to 2131165824, are the
     * highest in the class.
     */
    public static int dimenUpperA0 = 2131165816;
    public static int dimenUpperB = 2131165569;
    public static int dimenUpperB0 = 2131165817;
    public static int dimenUpperC = 2131165574;
    public static int dimenUpperC0 = 2131165818;
    public static int dimenUpperD = 2131165575;
    public static int dimenUpperD0 = 2131165819;
    public static int dimenUpperE = 2131165576;
    public static int dimenUpperE0 = 2131165824;
    public static int dimenUpperF = 2131165577;
    public static int dimenUpperG = 2131165578;
    public static int dimenUpperH = 2131165579;
    public static int dimenUpperI = 2131165580;
    public static int dimenUpperJ = 2131165581;
    public static int dimenUpperK = 2131165582;
    public static int dimenUpperL = 2131165583;
    public static int dimenUpperM = 2131165591;
    public static int dimenUpperN = 2131165592;
    public static int dimenUpperO = 2131165641;
    public static int dimenUpperP = 2131165642;
    public static int dimenUpperQ = 2131165643;
    public static int dimenUpperR = 2131165644;
    public static int dimenUpperS = 2131165648;
    public static int dimenUpperT = 2131165649;
    public static int dimenUpperU = 2131165650;
    public static int dimenUpperV = 2131165682;
    public static int dimenUpperW = 2131165683;
    public static int dimenUpperX = 2131165685;
    public static int dimenUpperY = 2131165689;
    public static int dimenUpperZ = 2131165690;
    /**
     * Source order interleaves plain and zero-suffixed lower names, so neighbouring lines are far
     * apart in value: dimenLowerA is 2131165296 but dimenLowerA0 is 2131165691.
     */
    public static int dimenLowerA = 2131165296;
    /**
     * The zero-suffixed lower run starts at 2131165691, one above dimenUpperZ, and rises to
     * dimenLowerZ0 at 2131165813, just below dimenUpperA0.
     */
    public static int dimenLowerA0 = 2131165691;
    public static int dimenLowerB = 2131165297;
    public static int dimenLowerB0 = 2131165702;
    public static int dimenLowerC = 2131165298;
    public static int dimenLowerC0 = 2131165703;
    public static int dimenLowerD = 2131165303;
    public static int dimenLowerD0 = 2131165704;
    public static int dimenLowerE = 2131165304;
    public static int dimenLowerE0 = 2131165705;
    public static int dimenLowerF = 2131165306;
    public static int dimenLowerF0 = 2131165706;
    public static int dimenLowerG = 2131165307;
    public static int dimenLowerG0 = 2131165707;
    public static int dimenLowerH = 2131165311;
    public static int dimenLowerH0 = 2131165729;
    public static int dimenLowerI = 2131165315;
    public static int dimenLowerI0 = 2131165731;
    public static int dimenLowerJ = 2131165316;
    public static int dimenLowerJ0 = 2131165750;
    public static int dimenLowerK = 2131165321;
    public static int dimenLowerK0 = 2131165762;
    public static int dimenLowerL = 2131165327;
    public static int dimenLowerL0 = 2131165763;
    public static int dimenLowerM = 2131165336;
    public static int dimenLowerM0 = 2131165764;
    public static int dimenLowerN = 2131165337;
    public static int dimenLowerN0 = 2131165775;
    public static int dimenLowerO = 2131165340;
    public static int dimenLowerO0 = 2131165777;
    public static int dimenLowerP = 2131165342;
    public static int dimenLowerP0 = 2131165782;
    public static int dimenLowerQ = 2131165343;
    public static int dimenLowerQ0 = 2131165787;
    public static int dimenLowerR = 2131165505;
    public static int dimenLowerR0 = 2131165793;
    public static int dimenLowerS = 2131165506;
    public static int dimenLowerS0 = 2131165796;
    public static int dimenLowerT = 2131165507;
    public static int dimenLowerT0 = 2131165798;
    public static int dimenLowerU = 2131165508;
    public static int dimenLowerU0 = 2131165802;
    public static int dimenLowerV = 2131165509;
    public static int dimenLowerV0 = 2131165804;
    public static int dimenLowerW = 2131165510;
    public static int dimenLowerW0 = 2131165805;
    public static int dimenLowerX = 2131165557;
    public static int dimenLowerX0 = 2131165806;
    public static int dimenLowerY = 2131165558;
    public static int dimenLowerY0 = 2131165808;
    public static int dimenLowerZ = 2131165559;
    public static int dimenLowerZ0 = 2131165813;
}
