package network;

import java.io.IOException;

import cn.dradaria.common.utils.Logs;
import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Logs each HTTP call that fails, with its URL and the cause.
 */
public class ClientExtension extends EventListener {
    @Override
    public void callFailed(Call call, IOException ioe) {
        Logs.warnWithTag("OkHttp", "call failed: " + call.request().url() + " " + ioe);
    }
}
