/*
 * Checks whether the device held in DataCache has the given bind number, returning false when
 * there is no device.
 */
package cn.dradaria.care.activitys;

import app.data.DataCache;
import cn.dradaria.common.utils.Logs;

final class ESimActivatePresenter extends BasePresenter {
    DataCache manager;

    ESimActivatePresenter(DataCache manager) {
        this.manager = manager;
    }

    public boolean isCorrectDevice(String bindNo) {
        if (manager.getOrSwitchDevice() != null) {
            Logs.debugWithTag("ESimActivatePresenter", "isCorrectDevice:" + manager.getOrSwitchDevice().getBindNo() + " " + bindNo);
            // equals is called on the device's bind number, so a null argument yields false.
            return manager.getOrSwitchDevice().getBindNo().equals(bindNo);
        }
        return false;
    }
}
