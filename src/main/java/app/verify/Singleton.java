/*
 * Holds one shared, eagerly created instance in INSTANCE; the class has no other fields or
 * methods.
 */
package app.verify;

public class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
