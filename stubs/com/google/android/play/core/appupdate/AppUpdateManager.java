// Stands in for Play Core's AppUpdateManager (the Play Store app answers it): the store's version
// code of this app is the setting care.store.versionCode, by default the installed one (no
// update). The update flow opens the app's store page; nothing is downloaded in-app, so no install
// state is ever reported to the listeners.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManager {
    private final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        try {
            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            int store = Integer.getInteger("care.store.versionCode", installed);
            return Tasks.forResult(new AppUpdateInfo(context.getPackageName(), store,
                    store > installed ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE));
        } catch (PackageManager.NameNotFoundException e) {
            return Tasks.forException(e);
        }
    }

    /** False, starting nothing, when the info offers no update of that type. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher, AppUpdateOptions options) {
        if (!info.isUpdateTypeAllowed(options.appUpdateType())) {
            return false;
        }
        Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + info.packageName()));
        launcher.launch(new IntentSenderRequest.Builder(
                PendingIntent.getActivity(context, 0, storePage, PendingIntent.FLAG_IMMUTABLE)).build());
        return true;
    }

    public Task<Void> completeUpdate() {
        return Tasks.forException(new IllegalStateException("No update was downloaded"));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
    }
}
