package app.location;

/**
 * Module handed to the map page's component builder; it provides nothing of its own.
 */
public class FragmentModule {
}
