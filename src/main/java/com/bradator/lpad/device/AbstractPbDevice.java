/*
 * Implements device-level commands over whatever byte transport the subclass supplies through
 * request. Each command builds a DeviceReq protobuf, sends it with data type 0 and blocks on a
 * CountDownLatch until the callback fires, so these methods act synchronously even over an
 * asynchronous transport. getDeviceInfo also records the smart-card mode flag and the ability list
 * from the reply, which isSCardMode and getDeviceExtendApi read later. Notify and reset wait for
 * the reply but ignore its content.
 */
package com.bradator.lpad.device;

import android.os.Message;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.bradator.lpad.grpc.DeviceCommand;
import com.bradator.lpad.grpc.DeviceExtendAbility;
import com.bradator.lpad.grpc.DeviceInfo;
import com.bradator.lpad.grpc.DeviceReq;
import com.bradator.lpad.grpc.DeviceRsp;
import com.bradator.lpad.grpc.NotifyDevice;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

abstract public class AbstractPbDevice implements IEuiccDevice, DirectDataInterface<byte[]> {
    /**
     * Set only by a successfully parsed getDeviceInfo reply; it stays false until then.
     */
    public boolean scardMode = false;
    /**
     * Null until getDeviceInfo parses a reply, so an extension API created before that receives
     * null.
     */
    public List<DeviceExtendAbility> abilityList = null;

    /**
     * Parses the reply as a DeviceRsp, stores a new EuiccDeviceInfo in ref and updates the mode
     * and ability fields. A parse failure or any other exception is logged and leaves ref empty.
     * The latch is counted down afterwards in every case, so a bad reply still wakes the waiting
     * caller.
     */
    private void handleDeviceInfoResponse(AtomicReference<EuiccDeviceInfo> ref,CountDownLatch latch,int errCode, byte[] data) {
        if (errCode == 0 || data != null) {
            try {
                DeviceRsp rsp = DeviceRsp.parseFrom(data);
                DeviceInfo info = rsp.getInfo();
                Log.d("DirectDataDevice",
                        "DeviceInfo Vendor= " + info.getVendor() + " | "
                                + "DeviceName = "
                                + info.getDeviceName() + " | "
                                + "IMEI = "
                                + info.getImei() + " | "
                                + "SN = "
                                + info.getSn() + " | "
                                + "CapabilityList = "
                                + info.getCapabilityList() + " | "
                                + "ScardMode = " + info.getScardMode() + " | "
                                + "AbilityList = "+info.getAbilityList()
                );
                ref.set(new EuiccDeviceInfo(info.getVendor(),
                        info.getDeviceName(),
                        info.getImei(),
                        info.getSn(),
                        info.getCapabilityList().toArray(new String[0])
                ));
                scardMode = info.getScardMode();
                abilityList = info.getAbilityList();
            } catch (InvalidProtocolBufferException e) {
                Log.e("DirectDataDevice", "InvalidProtocolBufferException getDeviceInfo", e);
            } catch (Exception e) {
                Log.e("DirectDataDevice", "Exception getDeviceInfo", e);
            }
        }

        latch.countDown();
    }

    public boolean isSCardMode() {
        return scardMode;
    }
    @Override
    public IDeviceExtend getDeviceExtendApi() {
        // Builds a new extension object on each call from the ability list left by the last
        // getDeviceInfo.
        return new PbDeviceExtend(this,abilityList);
    }

    @Override
    public void iccOpenLogicalChannel(String aid, int p2, Message response) {

    }

    @Override
    public void iccCloseLogicalChannel(int channel, Message response) {

    }

    @Override
    public void iccTransmitApduLogicalChannel(int cla, int instruction, int p1, int p2, int p3, int channel, String data, Message response) {

    }

    @Override
    public void iccReset() {

    }

    @Override
    public EuiccDeviceInfo getDeviceInfo() {
        // Blocks until the request callback has run. The result is null when a non-zero code
        // arrives with no data, when the reply cannot be parsed, or when the wait is interrupted.
        CountDownLatch latch = new CountDownLatch(1);

        AtomicReference<EuiccDeviceInfo> deviceInfo = new AtomicReference<EuiccDeviceInfo>();

        DeviceReq.Builder deviceReq = DeviceReq.newBuilder();
        deviceReq.setCmd3(DeviceCommand.getDeviceInfo);

        request(0, deviceReq.build().toByteArray(), ((errCode, data) -> AbstractPbDevice.this.handleDeviceInfoResponse(deviceInfo, latch, errCode, data)));

        return awaitResult(latch, deviceInfo);
    }

    @Override
    public void notifyDevice(String operation, String status, String message, String iccid) {
        CountDownLatch latch = new CountDownLatch(1);

        AtomicReference<EuiccDeviceInfo> deviceInfo = new AtomicReference<EuiccDeviceInfo>();

        NotifyDevice.Builder notifyDevice = NotifyDevice.newBuilder();
        notifyDevice.setOperation(operation);
        notifyDevice.setStatus(status);
        notifyDevice.setMessage(message);
        notifyDevice.setIccid(iccid);

        DeviceReq.Builder deviceReq = DeviceReq.newBuilder();
        deviceReq.setCmd3(DeviceCommand.notifyDevice);
        deviceReq.setNotify2(notifyDevice);

        // The reply is ignored; the latch only makes the call return after the device has
        // answered.
        request(0, deviceReq.build().toByteArray(), ((errCode, data) -> {
            latch.countDown();
        }));

        awaitResult(latch, deviceInfo);
    }

    @Override
    public void resetDevice() {
        CountDownLatch latch = new CountDownLatch(1);

        // Never filled; it exists only to satisfy awaitResult's signature, and the null it returns
        // is dropped.
        AtomicReference<EuiccDeviceInfo> deviceInfo = new AtomicReference<EuiccDeviceInfo>();

        DeviceReq.Builder deviceReq = DeviceReq.newBuilder();
        deviceReq.setCmd3(DeviceCommand.resetDevice);

        request(0, deviceReq.build().toByteArray(), ((errCode, data) -> {
            latch.countDown();
        }));

        awaitResult(latch, deviceInfo);
    }
    /**
     * Waits with no time limit, so the caller stays blocked until some callback counts the latch
     * down. On interruption it restores the thread's interrupt flag and returns whatever the
     * reference holds, possibly null.
     */
    public <T> T awaitResult(CountDownLatch latch, AtomicReference<T> ref) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Log.e("DirectDataDevice", "InterruptedException awaitResult", e);
        }

        return ref.get();
    }
}
