// Stand-in for the Getui push SDK's PushService (com.igexin.sdk, not served): the SDK's own
// long-lived service, which here holds no connection.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
