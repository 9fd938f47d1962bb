package network;

import cn.dradaria.common.utils.Logs;

/**
 * Writes to the app log under the tag "OkHttp".
 */
public class DefaultRequestLogger implements RequestLogger {
    @Override
    public void log(String message) {
        Logs.debugWithTag("OkHttp", message);
    }
}
