/*
 * Declares the callbacks the main screen must implement: taking the presenter, reacting to
 * location-device changes and video call or push events, opening album, web and bank pages,
 * showing unbind and unavailable dialogs, and reporting data state or messages.
 */
package app.view;

import cn.dradaria.care.bean.VideoCallResponse;

import mvp.BaseView;

/**
 * What MainPresenter asks of the main screen.
 */
public interface MainViewCallback extends BaseView {
    void attachPresenter(Object presenter);

    void notifyLocationDevicesChanged();

    void handleVideoCall(VideoCallResponse videoCallResponse);

    void handleVideoPush(String videoPush);

    void openCloudAlbum();

    void openAlbumStatusCloud();

    void openAlbumStatusPhotoSync();

    void openWebPage(String webUrl);

    void openBankMain();

    void showUnbindConfirm();

    void showUnavailableDialog();

    void onDataEmpty();

    void onDataLoaded();

    void onError(String str);

    void onSuccess(String str);
}
