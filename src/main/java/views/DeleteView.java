/*
 * Callbacks for deleting, listing and enabling profiles; each of the three operations has a
 * success and a failure method, and failures carry an int result.
 */
package views;

import android.service.euicc.GetEuiccProfileInfoListResult;

public interface DeleteView {
    void showLoading();

    void hideLoading();

    void onError();

    void onDeleteSuccess();

    void onDeleteFailed(int result);

    void onProfilesLoaded(GetEuiccProfileInfoListResult result);

    void onProfilesFailed(int result);

    void onUpdateEnableSuccess(boolean enable);

    void onUpdateEnableFailed(int result);
}
