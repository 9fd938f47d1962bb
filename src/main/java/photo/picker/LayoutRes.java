/*
 * Holds seven public, non-final static int identifiers in an abstract class; the values rise by
 * one in declaration order.
 */
package photo.picker;

public abstract class LayoutRes {
    public static int layoutOne = 2131492864;
    public static int layoutTwo = 2131492865;
    public static int layoutThree = 2131492866;
    public static int layoutFour = 2131492867;
    public static int layoutFive = 2131492868;
    public static int layoutSix = 2131492869;
    public static int layoutSeven = 2131492870;
}
