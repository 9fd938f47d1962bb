/*
 * Two public, non-final static int identifiers held in an abstract class.
 */
package photo.picker;

public abstract class AnimRes {
    public static int animOne = 2131558400;
    public static int animTwo = 2131558401;
}
