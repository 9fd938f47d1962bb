/*
 * Holds three public, non-final static int identifiers in an abstract class.
 */
package photo.picker;

public abstract class MipmapRes {
    public static int mipmapOne = 2131230732;
    public static int mipmapTwo = 2131230737;
    public static int mipmapThree = 2131230743;
}
