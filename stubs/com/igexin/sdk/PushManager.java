// Stand-in for the Getui push SDK's PushManager (com.igexin.sdk, not served): no push cloud here,
// so initialize only records the context; messages reach the app through GTIntentService.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private Context context;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public String getVersion(Context context) {
        return "stand-in";
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Feedback goes to the push cloud in the real SDK; here it is accepted when it names a task and a message. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return taskId != null && messageId != null;
    }
}
