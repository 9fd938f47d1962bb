/*
 * Writes a presenter into FirmwareUpdateActivity's package-private field when
 * DaggerMoreFunctionComponent injects it.
 */
package cn.dradaria.care.activities.morefunction;

import app.presenter.FirmwareUpdatePresenter;

public abstract class FirmwareUpdateMembersInjector {
    public static void injectPresenter(FirmwareUpdateActivity instance, FirmwareUpdatePresenter firmwarePresenter) {
        instance.presenter = firmwarePresenter;
    }
}
