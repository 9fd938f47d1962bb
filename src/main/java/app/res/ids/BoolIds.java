/*
 * Holds 16 public static int values, boolLowerA through boolLowerP, set from literals at class
 * initialization; being non-final they are read at run time and may be reassigned. Values rise
 * strictly with the letter, from 2131099840 to 2131100426.
 */
package app.res.ids;

public abstract class BoolIds {

    public static int boolLowerA = 2131099840;
    public static int boolLowerB = 2131099868;
    public static int boolLowerC = 2131099872;
    public static int boolLowerD = 2131099873;
    public static int boolLowerE = 2131099874;
    public static int boolLowerF = 2131099875;
    public static int boolLowerG = 2131100324;
    public static int boolLowerH = 2131100325;
    public static int boolLowerI = 2131100326;
    public static int boolLowerJ = 2131100327;
    public static int boolLowerK = 2131100328;
    public static int boolLowerL = 2131100333;
    public static int boolLowerM = 2131100399;
    public static int boolLowerN = 2131100422;
    public static int boolLowerO = 2131100423;
    public static int boolLowerP = 2131100426;
}
