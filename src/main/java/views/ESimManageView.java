/*
 * eSIM management screen callbacks for loading state, loaded profile lists, connection results and
 * the remove dialog; it also supplies a LifecycleOwner.
 */
package views;

import android.service.euicc.GetEuiccProfileInfoListResult;

import androidx.lifecycle.LifecycleOwner;

public interface ESimManageView {
    LifecycleOwner getLifecycleOwner();

    void showLoading();

    void hideLoading();

    void onError();

    void onProfilesLoaded(GetEuiccProfileInfoListResult result);

    void onConnectFailed(int code);

    void onDeviceConnected();

    void showNotConnected();

    void showRemoveDialog();
}
