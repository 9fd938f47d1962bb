/*
 * Holds three non-final public static int values, rising from 2131361794 to 2131361836.
 */
package app.res.ids;

public abstract class IntegerIds {

    public static int integerLowerA = 2131361794;
    public static int integerLowerB = 2131361824;
    public static int integerLowerC = 2131361836;
}
