/*
 * Holds one static int string resource id.
 */
package app.picker;

public abstract class StringRes {
    public static int stringPicker = 2131886366;
}
