/*
 * Callbacks for an app update flow on top of a loading view: version lookups, update checks and
 * downloads report progress, status changes, failures carrying a BaseResponse, timeouts,
 * cancellation and installation. showUpdateDialog receives both the server's version info and
 * Google Play's AppUpdateInfo.
 */
package app.account;

import app.location2.LoadingView;

import cn.dradaria.care.bean.AppVersionInfo;

import com.lk.baselibrary.base.BaseResponse;

public interface AppUpdateView extends LoadingView {
    void onVersionMessage(String message);

    void onUpdateFailed(BaseResponse response);

    void onUpdateStarted();

    void showUpdateDialog(AppVersionInfo info, com.google.android.play.core.appupdate.AppUpdateInfo googleVersionInfo);

    void onTimeout();

    void onUpdateCancelled();

    void onUpdateDownloading();

    void onCheckFailed(BaseResponse response);

    void onVersionFailed(BaseResponse response);

    void onError();

    void onUpdateInstalled();

    void onProgress(int progress);

    void onStatusChanged(int prev);
}
