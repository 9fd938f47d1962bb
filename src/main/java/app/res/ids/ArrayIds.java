package app.res.ids;

/**
 * Even this single field is not final, so it is not a constant expression and can be reassigned.
 */
public abstract class ArrayIds {

    public static int arrayLowerA = 2131689472;
}
