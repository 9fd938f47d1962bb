package resources;

/**
 * Holds a resource ID.
 */
public abstract class ResIdsPrimary {

    /**
     * Assigned in the static block when the class first loads.
     */
    public static int primaryResId;

    static {
        primaryResId = 2130968907;
    }
}
