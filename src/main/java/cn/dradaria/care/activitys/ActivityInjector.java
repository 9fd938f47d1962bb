/*
 * Declares one method per activity screen that fills the activity's presenter field;
 * DaggerActivitiesComponent's ActivitiesComponentImpl implements it.
 */
package cn.dradaria.care.activitys;

interface ActivityInjector {
    /**
     * Its implementation gives the activity a new ActivateWaySelectedPresenter, built with no
     * dependencies.
     */
    void injectActivateWaySelected(ActivateWaySelectedActivity activity);

    void injectConnectBluetooth(ConnectBluetoothActivity activity);

    void injectEditESimProfile(EditESimProfileActivity activity);

    void injectESimActivate(ESimActivateActivity activity);

    void injectESimActivateProcess(ESimActivateProcessActivity activity);

    void injectESimDeleteProcess(ESimDeleteProcessActivity activity);

    void injectESimHadActivate(ESimHadActivateActivity activity);

    void injectESimManage(ESimManageActivity activity);

    void injectResetUnbindWatch(ResetUnbindWatchActivity activity);

    void injectSetEsimProfileName(SetEsimProfileNameActivity activity);
}
