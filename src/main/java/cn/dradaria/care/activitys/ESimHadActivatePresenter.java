/*
 * Connects to a watch by Bluetooth address through ESimManager and routes the outcome to a
 * ConnectBluetoothView: success navigates to management for that address, and failure reports
 * activation failure. It also compares a bind number with the current device's, and disconnect
 * releases the shared ESimManager connection.
 */
package cn.dradaria.care.activitys;

import app.data.DataCache;

import cn.dradaria.common.utils.Logs;

import views.ConnectBluetoothView;

final class ESimHadActivatePresenter {
    ESimHadActivatePresenter(DataCache watchSession) {
        this.watchSession = watchSession;
    }
    DataCache watchSession;
    private ConnectBluetoothView view;

    public void detachView() {
        view = null;
    }

    public void attachView(ConnectBluetoothView view) {
        this.view = view;
    }

    public void connect(final String address) {
        // If ESimManager already holds a connected device, it returns without calling this
        // callback, so neither navigation nor failure happens on that path.
        ESimManager.getInstance().connectWithCallback(address, new ESimManager.ConnectionCallback() {
            @Override
            public void onConnectSuccess(String address) {
                if (view != null) {
                    view.navigateToManage(address);
                }
            }

            @Override
            public void onConnectFail(String error) {
                Logs.warnWithTag("ConnectBluetoothPresenter", "onConnectFail:" + error);
                if (view != null) {
                    view.onActivateFailed(address);
                }
            }
        });
    }

    public boolean isCorrectDevice(String bindNo) {
        if (watchSession.getOrSwitchDevice() != null) {
            Logs.debugWithTag("ConnectBluetoothPresenter", "isCorrectDevice:" + watchSession.getOrSwitchDevice().getBindNo() + " " + bindNo);
            return watchSession.getOrSwitchDevice().getBindNo().equals(bindNo);
        }
        return false;
    }

    public void disconnect() {
        ESimManager.getInstance().release();
    }
}
