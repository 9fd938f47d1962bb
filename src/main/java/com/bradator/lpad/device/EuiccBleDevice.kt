/*
 * Drives an eUICC peripheral over Bluetooth LE GATT: each request becomes a length-prefixed
 * protobuf message written to the RX characteristic, and the reply is collected from the TX
 * characteristic. open() starts a connection and blocks while gattCallback moves the state field
 * through connection, service discovery, notification setup and MTU negotiation, until setup
 * succeeds or fails. One BleResultCallback at a time, held in currentTransaction, carries the
 * caller's callback, its timer, the outgoing chunks still to send and the incoming bytes gathered
 * so far. Caller threads and Bluetooth callbacks both read and replace currentTransaction and
 * state. request() refuses new work while the current transaction is still open.
 */
package com.bradator.lpad.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.protobuf.ByteString
import com.bradator.lpad.ResultCallback
import com.bradator.lpad.TimeoutTask
import com.bradator.lpad.grpc.EuiccDeviceReq
import com.bradator.lpad.utils.ConnectionChangedListener

import java.nio.ByteBuffer
import java.util.Timer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class EuiccBleDevice(val context: Context, private val adapter: BluetoothAdapter, private val deviceAddress: String): AbstractPbDevice() {

    /**
     * Tracks one exchange. complete() delivers only the first result and cancels the timer, so
     * later calls are dropped, for example close() after an error was already reported.
     */
    class BleResultCallback<T>(timeOut: Long, private val callback: ResultCallback<T>?) {

        /**
         * Payload length taken from the prefix of the first reply packet. A value of 0 means no
         * prefix has been seen yet, which is how onCharacteristicChanged tells a first packet from
         * a continuation.
         */
        var expectedLength: Int = 0
        /**
         * Reply payload gathered so far, without the length prefix. The reply is whole when its
         * size equals expectedLength.
         */
        var buffer: ByteArray = ByteArray(0)
        /**
         * One timer per transaction: its creator schedules it, and complete() cancels it.
         */
        val timer: Timer = Timer()
        val completed = AtomicBoolean(false)

        /**
         * The offset of the next write request should be
         */
        var writeOffset: Int = -1

        /**
         * The bytes that need to be sent via one or more ble write requests
         */
        var pendingBytes: ByteArray = ByteArray(0)

        fun complete(errorCode: Int, obj: T?) {
            // The atomic getAndSet lets callback threads, the timeout task and close() race to
            // finish the same transaction without the callback running twice.
            if (!completed.getAndSet(true)) {
                timer.cancel()
                callback?.onResult(errorCode, obj)
            }
        }
    }

    /**
     * open() sets 1. A successful connect moves 1 to 2, finding the characteristics or
     * acknowledging the descriptor write moves 2 to 3, the MTU answer moves 3 to 4, and close()
     * resets to 0. Callbacks that arrive in an unexpected state do nothing.
     */
    private var state = 0 // 0-not-connected 1-connecting 2-discovering-services 3-mtu-requested 4-ready


    /**
     * The default is 512, the real mtu length will be mtu minus gatt head size 5
     */
    private var chunkSize = 512
    /**
     * Main-looper handler, used only to delay follow-up chunk writes when writeIntervalMs is set.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var bluetoothGatt: BluetoothGatt? = null
    private var currentTransaction: BleResultCallback<ByteArray>? = null
    private var writeIntervalMs = 0L
    /**
     * Width of the big-endian length prefix in front of every request and reply: 2 or 4 bytes.
     */
    private var protocolLength = 2

    /**
     * Last 12 characters of the matched service UUID, set during discovery and formatted by
     * bleMac.
     */
    private var deviceId: String? = null
    var listener: ConnectionChangedListener? = null

    /**
     * Assigned in onServicesDiscovered. request() reads rxCharacteristic only once isConnected is
     * true.
     */
    lateinit var rxCharacteristic: BluetoothGattCharacteristic
    lateinit var txCharacteristic: BluetoothGattCharacteristic

    /**
     * Values at or below zero are ignored and the old interval is kept. Larger values are capped,
     * so 2500 becomes 1000 while 300 stays 300. The interval only delays the second and later
     * chunks of a long request.
     */
    fun setIntervalTime(l: Long) {
        if (l <= 0L) return
        writeIntervalMs = if (l <= 1000L) {
            l
        } else {
            1000L // Maximum 1 second
        }
        Log.i(TAG, "Ble write interval time set to $writeIntervalMs milliseconds")
    }

    fun setOnConnectionStatusListener(listener: ConnectionChangedListener) {
        this.listener = listener
    }

    /**
     * Sets the payload protocol length (2 or 4 bytes).
     * Uses 2 bytes by default.
     */
    fun setProtocolLength(len: Int) {
        // Any other width is ignored without error, and the previous value stays.
        if (len == 2 || len == 4) {
            Log.i(TAG, "setProtocolLength to $len bytes")
            protocolLength = len
        }
    }

    /**
     * Formats deviceId as a colon-separated upper-case address, for example "a1b2c3d4e5f6" gives
     * "A1:B2:C3:D4:E5:F6". It is null before discovery, and also when the id equals the last 12
     * characters of the configured service UUID.
     */
    val bleMac: String?
        get() = deviceId?.let {
            if (it.equals(EuiccGattAttributes.EUICC_SERVICE.takeLast(12), true).not()) {
                // Split the id into byte pairs, e.g. "AABBCC" -> "AA:BB:CC"
                val parts = ArrayList<String>()
                for (index in 0 until it.length step 2) {
                    parts.add(it.substring(index, index + 2))
                }
                parts.joinToString(":").uppercase()
            } else {
                null
            }
        }
    /**
     * Only the fully set-up state counts. A link that is connected but still discovering or
     * negotiating the MTU is not usable.
     */
    val isConnected: Boolean
        get() = state == 4

    /**
     * Blocks the calling thread until the setup transaction completes. It returns false at once if
     * another attempt is in progress. The latch is released by any completion: 0 from
     * onMtuChanged, -3 from a failing callback or -2 from close(). A TimeoutTask on the same
     * transaction is scheduled at 180000 ms.
     */
    fun open(): Boolean {
        if (state == 1) {
            Log.w(TAG, "Connecting is in progress.")
            return false
        }

        // State and transaction are in place before connecting, and the callbacks use the gatt
        // they are handed: they come on another thread and may run before connectGatt returns.
        state = 1
        val countDownLatch = CountDownLatch(1)
        BleResultCallback<ByteArray>(180000, ResultCallback { _, _ ->
            countDownLatch.countDown()
        }).apply {
            currentTransaction = this
            timer.schedule(TimeoutTask(this), 180000L)
        }
        // A previous gatt is reused through connect(). If that is refused, state is reset and the
        // transaction is completed, which cancels its timer.
        bluetoothGatt?.let {
            Log.d(TAG, "Trying to use an existing mBluetoothGatt for connection.")
            if (!it.connect()) {
                state = 0
                currentTransaction?.complete(-1, null)
                return false
            }
        } ?: run {
            val device = adapter.getRemoteDevice(deviceAddress)
            if (device == null) {
                Log.w(TAG, "Device not found.  Unable to connect.")
                state = 0
                currentTransaction?.complete(-1, null)
                return false
            }
            // autoConnect is false, so the stack makes one direct attempt, and every result comes
            // back only through gattCallback.
            bluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
            Log.d(TAG, "Trying to create a new connection.")
        }
        awaitResult(countDownLatch, AtomicReference<Any>())
        // Any outcome other than state 4 tears the gatt down, so the next open() starts with a
        // fresh connectGatt.
        if (!isConnected) close()
        return isConnected
    }

    /**
     * The result of open() is discarded here, so callers learn the outcome from isConnected.
     */
    override fun reopen() {
        open()
    }

    /**
     * Completing with -2 releases a thread blocked in open() or notifies a waiting request
     * callback. If the transaction already finished, the flag in complete() drops this result.
     */
    override fun close() {
        bluetoothGatt?.close()
        bluetoothGatt = null
        state = 0
        currentTransaction?.complete(-2, null)
    }

    /**
     * Writes shared attributes that discovery and every characteristic callback read, so the
     * change affects the next discovery and later traffic. With the custom flag, a service can
     * also match by exact UUID, not only by its first 24 characters.
     */
    fun setEuiccBleServiceUUID(serviceUUID: String, rxUUID: String, txUUID: String) {
        EuiccGattAttributes.EUICC_SERVICE = serviceUUID
        EuiccGattAttributes.RX = rxUUID
        EuiccGattAttributes.TX = txUUID
        EuiccGattAttributes.isCustomServiceAttribute = true
    }

    /**
     * Wraps reqData in an EuiccDeviceReq whose command comes from type: 0 is device, 1 is eUICC, 2
     * is smart card, and other values leave the command unset. It then frames the message and
     * writes the first chunk. The reply arrives through onCharacteristicChanged or
     * onCharacteristicRead, and callback gets 0 with the payload or a negative code.
     */
    override fun request(type: Int, reqData: ByteArray?, callback: ResultCallback<ByteArray>) {
        if (!isConnected) {
            callback.onResult(-1, null)
            return
        }
        Log.i(TAG, "request uuid is ${rxCharacteristic.uuid}")
        currentTransaction?.let {
            // A new request is refused while the previous one is unanswered or still has chunks to send.
            if (!it.completed.get() || (it.writeOffset > 0 && it.writeOffset < it.pendingBytes.size)) {
                callback.onResult(-1, null)
                return
            }
        }

        val reqBuilder = EuiccDeviceReq.newBuilder()
        when (type) {
            0 -> {
                reqBuilder.setCmd(EuiccDeviceReq.Command.COMMAND_DEVICE)
            }
            1 -> {
                reqBuilder.setCmd(EuiccDeviceReq.Command.COMMAND_EUICC)
            }
            2 -> {
                reqBuilder.setCmd(EuiccDeviceReq.Command.COMMAND_SCARD)
            }
        }
        reqData?.let {
            reqBuilder.setRequest(ByteString.copyFrom(it))
        }
        // Each request replaces the current transaction. Its timeout runs from before the write:
        // the answer may come, and cancel the timer, before the write call returns.
        currentTransaction = BleResultCallback<ByteArray>(180000, callback).apply {
            timer.schedule(TimeoutTask(this), 180000L)
        }
        val requestBytes = reqBuilder.build().toByteArray()
        val sendBytes: ByteArray
        // With chunkSize 512 and a 2-byte prefix, a 1200-byte message goes out first as 512 bytes:
        // the prefix plus bytes 0..509, leaving writeOffset at 510. onCharacteristicWrite then
        // sends bytes 510..1021 and 1022..1199 with no prefix. A message of 510 bytes or fewer
        // fits in one write, and writeOffset stays -1.
        if (requestBytes.size > chunkSize - protocolLength) {
            sendBytes = ByteArray(chunkSize)
            currentTransaction?.pendingBytes = requestBytes
            currentTransaction?.writeOffset = chunkSize - protocolLength
            requestBytes.copyInto(sendBytes, protocolLength, 0, chunkSize - protocolLength)
        } else {
            sendBytes = ByteArray(requestBytes.size + protocolLength)
            requestBytes.copyInto(sendBytes, protocolLength, 0, requestBytes.size)
        }

        // The prefix holds the whole message length, not the chunk length, in ByteBuffer's default
        // big-endian order.
        if (protocolLength == 2) {
            ByteBuffer.allocate(protocolLength)
                .putShort(requestBytes.size.toShort())
                .array()
                .copyInto(sendBytes, 0, 0, protocolLength)
        } else {
            ByteBuffer.allocate(protocolLength)
                .putInt(requestBytes.size)
                .array()
                .copyInto(sendBytes, 0, 0, protocolLength)
        }
        rxCharacteristic.setValue(sendBytes)

        // The outcome of this write arrives in onCharacteristicWrite, which also sends any
        // remaining chunks.
        bluetoothGatt?.writeCharacteristic(rxCharacteristic)
        Log.d(TAG, "ble send (${rxCharacteristic.getValue().size}): ${rxCharacteristic.getValue().contentToString()}")

    }

    private val gattCallback: BluetoothGattCallback =
        object : BluetoothGattCallback() {
            // Any non-success status counts as failure: the listener gets -1, the transaction gets
            // -3 and the gatt is closed. A connect event starts discovery only while open() waits
            // for it in state 1.
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                Log.i(TAG, "onConnectionStateChange received: $status" + " newState: " + newState)
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Disconnection is reported in its own branch below, so it is skipped here to
                    // avoid a double notification.
                    if (newState != BluetoothProfile.STATE_DISCONNECTED) listener?.onConnectionChanged(newState)
                    when (newState) {
                        BluetoothProfile.STATE_CONNECTED -> {
                            Log.i(TAG, "Connected to GATT server.")
                            if (state == 1) {
                                Log.i(TAG, "Attempting to start service discovery:" +
                                        gatt.discoverServices()
                                )
                                state = 2
                            }
                        }
                        BluetoothProfile.STATE_DISCONNECTED -> {
                            Log.i(TAG, "Disconnected from GATT server.")
                            listener?.onConnectionChanged(BluetoothProfile.STATE_DISCONNECTED)
                            currentTransaction?.complete(-3, null)
                            close()
                        }
                    }
                } else {
                    Log.i(TAG, "onConnectionStateChange status = $status newState = $newState")
                    listener?.onConnectionChanged(-1)
                    currentTransaction?.complete(-3, null)
                    close()
                }
            }

            // A service matches when its UUID shares the first 24 characters of EUICC_SERVICE,
            // which is every group before the final 12-digit one. With custom attributes, an exact
            // match also counts. Both RX and TX must be found on a matched service, or setup fails
            // with -3.
            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                Log.i(TAG, "onServicesDiscovered received: $status")
                if (state != 2) return

                if (status == BluetoothGatt.GATT_SUCCESS) {
                    var serviceFound = false
                    for (gattService in gatt.services) {
                        if ((EuiccGattAttributes.isCustomServiceAttribute && EuiccGattAttributes.EUICC_SERVICE == gattService.uuid.toString()) ||
                                gattService.uuid.toString().contains(EuiccGattAttributes.EUICC_SERVICE.take(24))) {
                            var rxFlag = false
                            var txFlag = false
                            var cccdFlag = false
                            serviceFound = true
                            // Only a prefix match sets the id, and only the first such service
                            // does.
                            if (deviceId == null && gattService.uuid.toString().contains(EuiccGattAttributes.EUICC_SERVICE.take(24))) {
                                deviceId = gattService.uuid.toString().takeLast(12)
                            }
                            for (chara in gattService.characteristics) {
                                when (chara.uuid.toString()) {
                                    EuiccGattAttributes.RX -> {
                                        rxFlag = true
                                        rxCharacteristic = chara
                                    }
                                    EuiccGattAttributes.TX -> {
                                        txFlag = true
                                        txCharacteristic = chara
                                        // This enables notifications locally. The descriptor write
                                        // below asks the peripheral to send them.
                                        gatt.setCharacteristicNotification(chara, true)

                                        chara.descriptors.forEach {
                                            // This is the standard Client Characteristic
                                            // Configuration descriptor UUID.
                                            if ("00002902-0000-1000-8000-00805f9b34fb" == it.uuid.toString()) {
                                                it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                                                gatt.writeDescriptor(it)
                                                cccdFlag = true
                                            }
                                        }
                                    }
                                }
                            }

                            if (rxFlag && txFlag) {
                                // If a descriptor write is pending, onDescriptorWrite moves on to
                                // the MTU step; otherwise the MTU is requested here. A full grant
                                // of 517 gives chunkSize 512.
                                if (!cccdFlag) {
                                    state = 3
                                    gatt.requestMtu(517)
                                }
                            } else {
                                currentTransaction?.complete(-3, null)
                                close()
                            }
                        }
                    }
                    if (!serviceFound) {
                        currentTransaction?.complete(-3, null)
                        close()
                    }
                } else {
                    currentTransaction?.complete(-3, null)
                    close()
                }
            }

            // Used when TX is readable: after the first notification gives the length, the reply
            // is pulled by reads. A read whose size equals expectedLength completes at once.
            // Otherwise each read is appended and another read is issued until buffer reaches
            // expectedLength. A failed read completes with -3.
            override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                Log.d(TAG, "onCharacteristicRead ${characteristic.uuid} $status")
                if (EuiccGattAttributes.TX == characteristic.uuid.toString()) {
                    currentTransaction?.let { bleTransaction ->
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            Log.d(TAG, "ble recv (${characteristic.value.size}): ${characteristic.value!!.contentToString()}")
                            if (bleTransaction.expectedLength == characteristic.value.size) {
                                bleTransaction.complete(0, characteristic.value)
                            } else {
                                bleTransaction.buffer = bleTransaction.buffer.plus(characteristic.value)
                                if (bleTransaction.buffer.size == bleTransaction.expectedLength) {
                                    bleTransaction.complete(0, bleTransaction.buffer)
                                } else {
                                    bluetoothGatt?.readCharacteristic(characteristic)
                                }
                            }
                        } else {
                            currentTransaction?.complete(-3, null)
                        }
                    }
                }
            }

            override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
                Log.d(TAG, "onCharacteristicChanged ${characteristic.uuid}")
                if (EuiccGattAttributes.TX == characteristic.uuid.toString()) {
                    characteristic.getValue()?.let {
                        Log.d(TAG, "ble notify (${it.size}): ${it.contentToString()}")
                        currentTransaction?.also { bleTransaction ->
                            if (bleTransaction.expectedLength == 0 && it.size >= protocolLength) {
                                val expectedLen = if (protocolLength == 4) {
                                    ByteBuffer.wrap(it).int
                                } else {
                                    // The 2-byte prefix is read as an unsigned 16-bit value.
                                    ByteBuffer.wrap(it).short.toInt() and 0xFFFF
                                }
                                Log.i(TAG, "onCharacteristicChanged length =  $expectedLen")
                                // With a 2-byte prefix, a 20-byte packet starting 0x00 0x30
                                // announces 48 bytes. Since 2 + 48 is not 20, 48 is stored and the
                                // other 18 bytes are buffered. Later packets of 20 and 10 bytes
                                // bring the buffer to 38 and then 48, which completes the
                                // transaction.
                                if (protocolLength + expectedLen == it.size) {
                                    currentTransaction?.complete(0, it.copyOfRange(protocolLength, it.size))
                                } else {
                                    bleTransaction.expectedLength = expectedLen
                                    // If TX is readable, the bytes after the prefix are not kept
                                    // here, because onCharacteristicRead fetches the payload
                                    // instead.
                                    if ((characteristic.properties and BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
                                        bleTransaction.buffer = bleTransaction.buffer.plus(it.copyOfRange(protocolLength, it.size))
                                    } else {
                                        bluetoothGatt?.readCharacteristic(characteristic)
                                    }
                                }
                            } else if (bleTransaction.expectedLength > 0) {
                                bleTransaction.buffer = bleTransaction.buffer.plus(it)
                                if (bleTransaction.buffer.size == bleTransaction.expectedLength) {
                                    bleTransaction.complete(0, bleTransaction.buffer)
                                }
                            }
                        }
                    }
                }
            }

            // Sends the next chunk of pendingBytes after each acknowledged write. writeOffset
            // advances by chunkSize and drops to -1 once it passes the end, which is also what
            // request() checks before accepting new work. A failed write completes with -3 and
            // sets writeOffset to -1, so no further chunks go out.
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                Log.w(TAG, "onCharacteristicWrite ${characteristic.uuid} $status")
                if (EuiccGattAttributes.RX == characteristic.uuid.toString()) {
                    //如果写入成功，status返回的是0
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        currentTransaction?.complete(-3, null)
                        currentTransaction?.writeOffset = -1
                    }
                    currentTransaction?.let { bleTransaction ->
                        if (bleTransaction.writeOffset > 0 && bleTransaction.writeOffset < bleTransaction.pendingBytes.size) {
                            val endIndex = if (bleTransaction.writeOffset + chunkSize < bleTransaction.pendingBytes.size) {
                                bleTransaction.writeOffset + chunkSize
                            } else {
                                bleTransaction.pendingBytes.size
                            }
                            characteristic.setValue(bleTransaction.pendingBytes.copyOfRange(bleTransaction.writeOffset, endIndex))
                            bleTransaction.writeOffset += chunkSize
                            if (bleTransaction.writeOffset >= bleTransaction.pendingBytes.size) {
                                bleTransaction.writeOffset = -1
                            }

                            Log.d(TAG, "onCharacteristicWrite value (${rxCharacteristic.getValue()!!.size}) : ${characteristic.getValue().contentToString()}")
                            // With an interval set, the next write is posted to the main looper
                            // after writeIntervalMs rather than being issued from this callback.
                            if (writeIntervalMs > 0L) {
                                handler.postDelayed({
                                    bluetoothGatt?.writeCharacteristic(characteristic)
                                }, writeIntervalMs)
                            } else {
                                bluetoothGatt?.writeCharacteristic(characteristic)
                            }
                        }
                    }
                }
            }

            // A failed MTU exchange leaves chunkSize unchanged, yet setup still finishes. Reaching
            // state 4 completes the open() transaction with 0 and releases its latch.
            override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
                Log.i(TAG, "onMtuChanged: " + mtu + " status " + status)
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    chunkSize = mtu - 5
                }
                if (state == 3) {
                    state = 4
                    currentTransaction?.complete(0, null)
                }
            }

            // Acts only during discovery. The acknowledgement of the configuration descriptor,
            // whatever its status, is the cue to negotiate the MTU.
            override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor, status: Int) {
                Log.d(TAG, "onDescriptorWrite ${descriptor.uuid} $status")
                if (state != 2) return
                if ("00002902-0000-1000-8000-00805f9b34fb" == descriptor.uuid.toString()) {
                    state = 3
                    gatt?.requestMtu(517)
                }
            }
        }

    companion object {
        private const val TAG = "EuiccBleDevice"
    }
}
