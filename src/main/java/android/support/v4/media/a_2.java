package android.support.v4.media;

/**
 * Cast check left where a class the value was cast to no longer exists: no value can pass it.
 */
public abstract class a_2 {
    public static void a(Object value) {
        throw new ClassCastException(value == null ? "null" : value.getClass().getName());
    }
}
