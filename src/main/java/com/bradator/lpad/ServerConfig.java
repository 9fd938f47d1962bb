package com.bradator.lpad;

/**
 * Address of the LPA gRPC service: system properties "lpad.<key>", defaulting to this machine.
 */
public class ServerConfig {
    public static String getConfig(String key, String defaultValue) {
        return System.getProperty("lpad." + key, defaultValue);
    }

    public static String getServerHost() {
        return getConfig("server_host", "127.0.0.1");
    }

    public static String getServerPort() {
        return getConfig("server_port", "8980");
    }
}
