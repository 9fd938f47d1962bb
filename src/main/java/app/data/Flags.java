/*
 * Holds one global, mutable boolean switch that starts true.
 */
package app.data;

public abstract class Flags {
    public static boolean enabled = true;
}
