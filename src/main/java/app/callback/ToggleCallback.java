package app.callback;

/**
 * Told whether the app bar is fully expanded and whether it is fully collapsed.
 */
public interface ToggleCallback {
    void onToggle(boolean expanded, boolean collapsed);
}
