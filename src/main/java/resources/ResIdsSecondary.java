package resources;

/**
 * Holds a resource ID.
 */
public abstract class ResIdsSecondary {

    public static int secondaryResId;

    static {
        // Assigned in the static block when the class first loads.
        secondaryResId = 2131887210;
    }
}
