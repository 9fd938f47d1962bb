/*
 * Holds one static int layout resource id.
 */
package app.picker;

public abstract class LayoutRes {
    public static int layoutPicker = 2131493259;
}
