/*
 * Static holder for the server URL, app id, key, secret and scopes shared by the whole process;
 * setConfig replaces all five in one call, and readers see the latest values.
 */
package com.bradator.lpad;

public class GlobalConfig {
    public static String appId;
    public static String appKey;
    public static String serverUrl;
    public static String[] scopes;
    public static String appSecret;

    public static void setConfig(String url, String id, String key, String secret, String[] scopes) {
        serverUrl = url;
        appId = id;
        appKey = key;
        appSecret = secret;
        GlobalConfig.scopes = scopes;
    }
}
