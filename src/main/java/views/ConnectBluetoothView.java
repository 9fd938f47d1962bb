/*
 * Bluetooth connection outcomes, each reported with the device address it concerns.
 */
package views;

public interface ConnectBluetoothView {
    void navigateToManage(String address);

    void onActivateFailed(String address);
}
