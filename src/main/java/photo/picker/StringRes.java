/*
 * Holds seven public, non-final static int identifiers in an abstract class; unlike the layout
 * values, they do not all rise by one.
 */
package photo.picker;

public abstract class StringRes {
    public static int stringOne = 2131820544;
    public static int stringTwo = 2131820548;
    public static int stringThree = 2131820549;
    public static int stringFour = 2131820550;

    public static int stringFive = 2131820551;
    public static int stringSix = 2131820553;
    public static int stringSeven = 2131820554;

}
