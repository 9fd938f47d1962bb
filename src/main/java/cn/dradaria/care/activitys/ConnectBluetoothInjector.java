/*
 * Casts the given presenter and stores it in ConnectBluetoothActivity's presenter field; a
 * presenter of another type throws ClassCastException.
 */
package cn.dradaria.care.activitys;

public abstract class ConnectBluetoothInjector {
    public static void injectPresenter(ConnectBluetoothActivity activity, Object presenter) {
        activity.presenter = (ConnectBluetoothPresenter)presenter;
    }
}
