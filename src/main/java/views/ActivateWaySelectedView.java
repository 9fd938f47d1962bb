/*
 * Callbacks for choosing an activation way: metadata arrives with its activation code, and errors
 * carry a title and an int code.
 */
package views;

import android.service.euicc.GetDownloadableSubscriptionMetadataResult;

public interface ActivateWaySelectedView {
    void onRetry();

    void onCloseRequest();

    void onLoadingStarted();

    void showMetadataDialog(String activationCode, GetDownloadableSubscriptionMetadataResult metadata);

    void showSubscriptionError(String title, int errorCode);
}
