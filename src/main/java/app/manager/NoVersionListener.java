package app.manager;

/**
 * Told by ContextManager when a version check finds nothing newer than the installed build.
 */
public abstract class NoVersionListener {

    public abstract void onNoVersion();

    /**
     * Runs the check for this listener. No update channel is reachable from here, so every check
     * ends with no new version.
     */
    public void release() {
        onNoVersion();
    }
}
