/*
 * Serves an EuiccCardStandIn card at one Bluetooth address inside Robolectric. install hooks the
 * device's GATT connection, publishes a primary service with a write-only RX and a notify-only TX
 * characteristic, and puts a Relay in front of the app's callback. Relay rebuilds each
 * length-prefixed request from RX writes, asks the card, and notifies the reply on TX with the
 * same prefix. Every app callback that passes through Relay runs on the single shared ble-air
 * thread, one at a time.
 */
package com.bradator.lpad;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.bradator.lpad.device.EuiccGattAttributes;

import euicccard.EuiccCardStandIn;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Puts the stand-in card behind a Bluetooth address: Robolectric's GATT shadows carry the app's
 * length-prefixed frames to the card (RX writes) and its answers back (TX notifications). Like a
 * real stack, every callback reaches the app later, on the radio's own thread.
 */
public final class CardOverBle {
    /**
     * This one thread is shared by every installed device, so app callbacks never overlap and run
     * in the order they were posted, with delayed tasks running once their delay expires.
     */
    private static final ScheduledExecutorService AIR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread radio = new Thread(r, "ble-air");
        // Daemon, so a pending delivery does not keep the test JVM alive.
        radio.setDaemon(true);
        return radio;
    });

    /**
     * Call this before the app connects to this address, because the interceptor on the device's
     * shadow builds the GATT side for each connection.
     */
    public static void install(String address, EuiccCardStandIn card) {
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService service = new BluetoothGattService(
                    UUID.fromString(EuiccGattAttributes.INSTANCE.getEUICC_SERVICE()), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            // RX only accepts writes, and request chunks arrive here.
            BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(UUID.fromString(EuiccGattAttributes.INSTANCE.getRX()),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            // TX has no read or write permission and carries replies by notification only.
            BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(UUID.fromString(EuiccGattAttributes.INSTANCE.getTX()),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
            // The client configuration descriptor lets the app turn TX notifications on, and that
            // write comes back through onDescriptorWrite.
            tx.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(EuiccGattAttributes.CCCD), BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(rx);
            service.addCharacteristic(tx);
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            shadow.addDiscoverableService(service);
            // Relay is placed in front of the callback the shadow already holds, so each shadow
            // callback for this gatt reaches Relay first.
            shadow.setGattCallback(new Relay(shadow.getGattCallback(), card, tx));
            // A moment after connectGatt, as a radio answers (the app may still be inside the call).
            AIR.schedule(() -> shadow.notifyConnection(address), 100, TimeUnit.MILLISECONDS);
        });
    }

    /**
     * Relay owns the reassembly state for one connection. Callbacks not overridden here fall to
     * BluetoothGattCallback's empty defaults and never reach the app.
     */
    private static final class Relay extends BluetoothGattCallback {
        private final BluetoothGattCallback app;
        private final EuiccCardStandIn card;
        private final BluetoothGattCharacteristic tx;
        /**
         * Holds the bytes of the frame being rebuilt, without its two-byte prefix.
         */
        private final ByteArrayOutputStream frame = new ByteArrayOutputStream();
        /**
         * Holds the length announced by the current frame's prefix, or -1 while the next write is
         * a frame's first chunk.
         */
        private int expected = -1;

        Relay(BluetoothGattCallback app, EuiccCardStandIn card, BluetoothGattCharacteristic tx) {
            this.app = app;
            this.card = card;
            this.tx = tx;
        }

        /**
         * Each relayed callback is posted to AIR instead of being called inline, so the app gets
         * it on the radio thread and not inside its own call.
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            AIR.execute(() -> app.onConnectionStateChange(gatt, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            AIR.execute(() -> app.onServicesDiscovered(gatt, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            AIR.execute(() -> app.onDescriptorWrite(gatt, descriptor, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            AIR.execute(() -> app.onMtuChanged(gatt, mtu, status));
        }

        /**
         * Example: chunks [0x00,0x05,a,b,c] then [d,e] set expected to 5, buffer 3 bytes and then
         * 5, and the five-byte request goes to the card.
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] chunk = characteristic.getValue();
            if (expected < 0) {
                // The prefix is read as a big-endian signed short, so a first chunk needs at least
                // two bytes and a length from 0 to 32767.
                expected = ByteBuffer.wrap(chunk).getShort();
                // Clears the previous frame's bytes, which are not cleared when that frame is
                // dispatched.
                frame.reset();
                frame.write(chunk, 2, chunk.length - 2);
            } else {
                frame.write(chunk, 0, chunk.length);
            }
            // The write acknowledgement is posted now and the reply 30 ms later on the same
            // thread, so the app sees the acknowledgement first.
            AIR.execute(() -> app.onCharacteristicWrite(gatt, characteristic, status));
            // Once the announced length is reached the frame is complete, and any extra bytes in
            // the last chunk stay in the request.
            if (frame.size() >= expected) {
                // toByteArray copies, so later writes to frame cannot change what the delayed
                // answer reads.
                byte[] request = frame.toByteArray();
                // This reset makes the next write count as a new frame's first chunk.
                expected = -1;
                AIR.schedule(() -> answer(gatt, request), 30, TimeUnit.MILLISECONDS);
            }
        }

        /**
         * Runs on AIR already, so onCharacteristicChanged is called directly.
         */
        private void answer(BluetoothGatt gatt, byte[] request) {
            try {
                byte[] payload = card.answer(request);
                // A null answer sends no notification.
                if (payload != null) {
                    // The reply is framed like a request, so a three-byte payload becomes
                    // [0x00,0x03,p0,p1,p2].
                    tx.setValue(ByteBuffer.allocate(2 + payload.length).putShort((short) payload.length).put(payload).array());
                    app.onCharacteristicChanged(gatt, tx);
                }
            } catch (Exception e) {
                // Any failure from the card is rethrown unchecked on the AIR thread.
                throw new IllegalStateException(e);
            }
        }
    }
}
