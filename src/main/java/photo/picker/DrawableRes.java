/*
 * Holds a single public, non-final static int identifier in an abstract class.
 */
package photo.picker;

public abstract class DrawableRes {
    public static int avatarIcon = 2131165185;

}
