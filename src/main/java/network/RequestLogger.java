package network;

/**
 * Where the HTTP interceptor writes what it logs.
 */
public interface RequestLogger {
    void log(String message);
}
