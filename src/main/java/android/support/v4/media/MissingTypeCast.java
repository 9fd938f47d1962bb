package android.support.v4.media;

/**
 * Cast check left where a class the value was cast to no longer exists: only null passes it, as
 * a Java cast of null does.
 */
public abstract class MissingTypeCast {
    public static void check(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
