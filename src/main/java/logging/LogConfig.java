package logging;

/**
 * Switch for writing log lines to the log file; MyApplication turns it off at start.
 */
public final class LogConfig {
    public static volatile boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
