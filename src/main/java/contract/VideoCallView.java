package contract;

import cn.dradaria.care.bean.AppVersionInfo;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * MainPresenter's version check results, told to the main screen.
 */
public interface VideoCallView {
    void showAppUpdateDialog(AppVersionInfo appVersionInfo, AppUpdateInfo appUpdateInfo);

    void onDataEmpty();

    void onDataLoaded();

    void onError(String str);
}
