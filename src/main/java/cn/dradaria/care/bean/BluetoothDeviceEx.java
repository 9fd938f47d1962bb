/*
 * Pairs a BluetoothDevice with a signal value and two connection flags, and makes the pair
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order: device, rssi,
 * then isConnected as a byte. isConnecting is not written, so an object read back from a parcel
 * has it false.
 */
package cn.dradaria.care.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BluetoothDeviceEx implements Parcelable {
    public BluetoothDevice bluetoothDevice;
    public int rssi;
    public boolean isConnected;
    public boolean isConnecting;

    public BluetoothDeviceEx(BluetoothDevice bluetoothDevice, int rssi) {
        this.bluetoothDevice = bluetoothDevice;
        this.rssi = rssi;
    }

    @Override
    public String toString() {
        // Needs bluetoothDevice to be non-null, since it reads the address and name from it.
        return "BluetoothDeviceEx{" +
                "address=" + bluetoothDevice.getAddress() +
                ", name=" + bluetoothDevice.getName() +
                ", rssi=" + rssi +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.bluetoothDevice, flags);
        dest.writeInt(this.rssi);
        // The flag goes as one byte, 1 for true; the reader treats any nonzero byte as true.
        dest.writeByte(this.isConnected ? (byte) 1 : (byte) 0);
    }

    protected BluetoothDeviceEx(Parcel in) {
        this.bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        this.rssi = in.readInt();
        this.isConnected = in.readByte() != 0;
    }

    public static final Creator<BluetoothDeviceEx> CREATOR = new Creator<BluetoothDeviceEx>() {
        @Override
        public BluetoothDeviceEx createFromParcel(Parcel source) {
            return new BluetoothDeviceEx(source);
        }

        @Override
        public BluetoothDeviceEx[] newArray(int size) {
            return new BluetoothDeviceEx[size];
        }
    };
}
