// Stands in for Play Core's AppUpdateManagerFactory (app-update; its manager asks the Play Store
// app, a host these machines lack): makes the stand-in AppUpdateManager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context.getApplicationContext());
    }
}
