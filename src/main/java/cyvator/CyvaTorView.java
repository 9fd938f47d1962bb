/*
 * Callbacks that CyvaTorPresenter invokes for device-list state, chat info, bind outcome and SOS
 * push data.
 */
package cyvator;

import cn.dradaria.care.bean.SosPushData;
import cn.dradaria.care.response.AllChatInfoResponse;

import mvp.MvpView;

public interface CyvaTorView extends MvpView {

    void showRelatedDevices();

    void showNoDevices();

    void showLoadError();

    /**
     * rsp is null when the chat-info request failed.
     */
    void showChatInfo(AllChatInfoResponse rsp, String imei);

    void showBindResult(boolean success);

    void showSosPush(SosPushData data);
}
