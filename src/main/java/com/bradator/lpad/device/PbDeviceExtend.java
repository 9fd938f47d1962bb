/*
 * Turns a device's advertised extension abilities into local Ability values, then offers blocking
 * calls that read or change APN, mobile data, data roaming and Wi-Fi settings on that device. Each
 * call first checks that the matching ability was advertised and throws DeviceExtendException if
 * not. It then wraps a DeviceExtendReq in a DeviceReq with the deviceExtend command and serializes
 * it. The bytes go to device.request together with a callback. The calling thread waits in
 * device.awaitResult on a one-shot latch, while the callback parses the DeviceRsp reply and stores
 * its result code in a shared AtomicReference before releasing the latch.
 */
package com.bradator.lpad.device;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.bradator.lpad.grpc.DeviceCommand;
import com.bradator.lpad.grpc.DeviceExtendAbility;
import com.bradator.lpad.grpc.DeviceExtendReq;
import com.bradator.lpad.grpc.DeviceExtendRsp;
import com.bradator.lpad.grpc.DeviceReq;
import com.bradator.lpad.grpc.DeviceRsp;
import com.bradator.lpad.model.APNInfo;
import com.bradator.lpad.model.WifiSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class PbDeviceExtend implements IDeviceExtend {

    /**
     * The transport every request is sent through; its request and awaitResult methods do the
     * sending and waiting for all operations here.
     */
    public final AbstractPbDevice device;
    /**
     * Filled only by the constructor and consulted before every operation; as a plain ArrayList it
     * is not guarded for concurrent changes.
     */
    public final List<Ability> abilities = new ArrayList<>();

    /**
     * A null list leaves abilities empty, so every operation but hasAbility then throws
     * DeviceExtendException.
     */
    public PbDeviceExtend(AbstractPbDevice device, List<DeviceExtendAbility> abilities) {
        this.device = device;
        if (abilities != null) {
            for (DeviceExtendAbility ability : abilities) {
                // Only these six wire values are mapped; any other value is skipped without error,
                // and a value listed twice is added twice, which contains ignores.
                switch (ability) {
                    case getAPN:
                        this.abilities.add(Ability.getAPN);
                        break;
                    case setAPN:
                        this.abilities.add(Ability.setAPN);
                        break;
                    case enableMobileData:
                        this.abilities.add(Ability.enableMobileData);
                        break;
                    case enableDataRoaming:
                        this.abilities.add(Ability.enableDataRoaming);
                        break;
                    case enableWifiConnect:
                        this.abilities.add(Ability.enableWifiConnect);
                        break;
                    case checkWifiConnect:
                        this.abilities.add(Ability.checkWifiConnect);
                        break;
                }
            }
        }
    }

    @Override
    public int checkWifiConnect() throws DeviceExtendException {
        // The ability check runs before any request is built, so an unsupported call never reaches
        // the device.
        if (!abilities.contains(Ability.checkWifiConnect)) {
            throw new DeviceExtendException();
        }
        // One count, because exactly one reply callback is expected per request.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // Keeps this starting value when the callback gets null data or unparseable bytes.
        AtomicReference<Integer> resultReference = new AtomicReference<>(-2147483647);

        DeviceExtendReq.Builder pbReqBuilder = DeviceExtendReq.newBuilder();
        pbReqBuilder.setCmd2(DeviceExtendAbility.checkWifiConnect);
        DeviceReq.Builder reqBuilder = DeviceReq.newBuilder();
        reqBuilder.setCmd3(DeviceCommand.deviceExtend);
        reqBuilder.setExtend2(pbReqBuilder);
        // The callback ignores code; the outcome is taken only from the result field of the parsed
        // DeviceRsp.
        device.request(0,
                reqBuilder.build().toByteArray(), (code, data) -> {
                    // With null data the result is left untouched, but the latch is still released
                    // below.
                    if (data != null) {
                        try {
                            DeviceRsp pbRsp = DeviceRsp.parseFrom(data);
                            resultReference.set(pbRsp.getExtend().getResult());
                        } catch (InvalidProtocolBufferException e) {
                            Log.d(PbDeviceExtend.class.getSimpleName(), "checkWifiConnect", e);
                        }
                    }
                    // Counting down outside the try releases the waiting thread even after a parse
                    // failure; it comes after the set so the waiter sees the stored result.
                    countDownLatch.countDown();
                });
        // Unlike the other operations, a nonzero result is returned to the caller as is instead of
        // being turned into an exception.
        return device.awaitResult(countDownLatch, resultReference);
    }

    @Override
    public void enableDataRoaming(boolean enable) throws DeviceExtendException {
        if (!abilities.contains(Ability.enableDataRoaming)) {
            throw new DeviceExtendException();
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicReference<Integer> resultReference = new AtomicReference<>(-2147483647);

        DeviceExtendReq.Builder pbReqBuilder = DeviceExtendReq.newBuilder();
        pbReqBuilder.setCmd2(DeviceExtendAbility.enableDataRoaming);
        // The same enable flag field carries the on/off choice for roaming, mobile data and Wi-Fi.
        pbReqBuilder.setEnable2(enable);
        DeviceReq.Builder reqBuilder = DeviceReq.newBuilder();
        reqBuilder.setCmd3(DeviceCommand.deviceExtend);
        reqBuilder.setExtend2(pbReqBuilder);
        device.request(0,
                reqBuilder.build().toByteArray(), (code, data) -> {
                    if (data != null) {
                        try {
                            DeviceRsp pbRsp = DeviceRsp.parseFrom(data);
                            resultReference.set(pbRsp.getExtend().getResult());
                        } catch (InvalidProtocolBufferException e) {
                            Log.d(PbDeviceExtend.class.getSimpleName(), "enableDataRoaming", e);
                        }
                    }
                    countDownLatch.countDown();
                });
        int result = device.awaitResult(countDownLatch, resultReference);
        // Zero is the only result treated as success; any other code, including the untouched
        // starting value if it reaches here, becomes the exception's code with an empty message.
        if (result != 0) {
            throw new DeviceExtendException(result, "");
        }
    }

    @Override
    public void enableMobileData(boolean enable) throws DeviceExtendException {
        if (!abilities.contains(Ability.enableMobileData)) {
            throw new DeviceExtendException();
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicReference<Integer> resultReference = new AtomicReference<>(-2147483647);

        DeviceExtendReq.Builder pbReqBuilder = DeviceExtendReq.newBuilder();
        pbReqBuilder.setCmd2(DeviceExtendAbility.enableMobileData);
        pbReqBuilder.setEnable2(enable);
        DeviceReq.Builder reqBuilder = DeviceReq.newBuilder();
        reqBuilder.setCmd3(DeviceCommand.deviceExtend);
        reqBuilder.setExtend2(pbReqBuilder);
        device.request(0,
                reqBuilder.build().toByteArray(), (code, data) -> {
                    if (data != null) {
                        try {
                            DeviceRsp pbRsp = DeviceRsp.parseFrom(data);
                            resultReference.set(pbRsp.getExtend().getResult());
                        } catch (InvalidProtocolBufferException e) {
                            Log.d(PbDeviceExtend.class.getSimpleName(), "enableMobileData", e);
                        }
                    }
                    countDownLatch.countDown();
                });
        int result = device.awaitResult(countDownLatch, resultReference);
        if (result != 0) {
            throw new DeviceExtendException(result, "");
        }
    }

    /**
     * A null wifiSetting fails with NullPointerException before anything is sent.
     */
    @Override
    public void enableWifiConnect(boolean enable, WifiSetting wifiSetting) throws DeviceExtendException {
        if (!abilities.contains(Ability.enableWifiConnect)) {
            throw new DeviceExtendException();
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicReference<Integer> resultReference = new AtomicReference<>(-2147483647);

        // The local WifiSetting model is copied into the generated message of the same simple
        // name, hence the fully qualified type.
        com.bradator.lpad.grpc.WifiSetting.Builder wifiSettingBuilder = com.bradator.lpad.grpc.WifiSetting.newBuilder();
        wifiSettingBuilder.setSsid(wifiSetting.getSsid())
                .setPassword(wifiSetting.getPassword());
        DeviceExtendReq.Builder pbReqBuilder = DeviceExtendReq.newBuilder();
        pbReqBuilder.setCmd2(DeviceExtendAbility.enableWifiConnect);
        pbReqBuilder.setEnable2(enable);
        pbReqBuilder.setWifi2(wifiSettingBuilder);
        DeviceReq.Builder reqBuilder = DeviceReq.newBuilder();
        reqBuilder.setCmd3(DeviceCommand.deviceExtend);
        reqBuilder.setExtend2(pbReqBuilder);
        device.request(0,
                reqBuilder.build().toByteArray(), (code, data) -> {
                    if (data != null) {
                        try {
                            DeviceRsp pbRsp = DeviceRsp.parseFrom(data);
                            resultReference.set(pbRsp.getExtend().getResult());
                        } catch (InvalidProtocolBufferException e) {
                            Log.d(PbDeviceExtend.class.getSimpleName(), "enableWifiConnect", e);
                        }
                    }
                    countDownLatch.countDown();
                });
        int result = device.awaitResult(countDownLatch, resultReference);
        if (result != 0) {
            throw new DeviceExtendException(result, "");
        }
    }

    @Override
    public APNInfo getAPN() throws DeviceExtendException {
        if (!abilities.contains(Ability.getAPN)) {
            throw new DeviceExtendException();
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // Stays null unless a reply parses successfully.
        AtomicReference<APNInfo> apnReference = new AtomicReference<>(null);
        AtomicReference<Integer> resultReference = new AtomicReference<>(-2147483647);

        DeviceExtendReq.Builder pbReqBuilder = DeviceExtendReq.newBuilder();
        pbReqBuilder.setCmd2(DeviceExtendAbility.getAPN);
        DeviceReq.Builder reqBuilder = DeviceReq.newBuilder();
        reqBuilder.setCmd3(DeviceCommand.deviceExtend);
        reqBuilder.setExtend2(pbReqBuilder);
        device.request(0,
                reqBuilder.build().toByteArray(), (code, data) -> {
                    if (data != null) {
                        try {
                            DeviceRsp pbRsp = DeviceRsp.parseFrom(data);
                            DeviceExtendRsp pbExtendRsp = pbRsp.getExtend();
                            com.bradator.lpad.grpc.APNInfo pbInfo = pbExtendRsp.getApn();
                            // The generated APNInfo is copied field by field into the local model;
                            // the constructor order (APN, user name, password, auth type, dial
                            // number, net type, PDP type) must match the model's constructor.
                            APNInfo apnInfo = new APNInfo(pbInfo.getAPN(), pbInfo.getUserName(), pbInfo.getUserPass(),
                                    pbInfo.getAuthType(), pbInfo.getDialNum(), pbInfo.getNetType(), pbInfo.getPdpType());
                            // The APN is stored before the result, and both before the latch is
                            // released, so a zero result always comes with a filled-in APN.
                            apnReference.set(apnInfo);
                            resultReference.set(pbExtendRsp.getResult());
                        } catch (InvalidProtocolBufferException e) {
                            Log.d(PbDeviceExtend.class.getSimpleName(), "getAPN", e);
                        }
                    }
                    countDownLatch.countDown();
                });
        // A parse failure leaves the result at its starting value and apnReference null, so the
        // null APN is only reachable if that value comes back as zero.
        int result = device.awaitResult(countDownLatch, resultReference);
        if (result != 0) {
            throw new DeviceExtendException(result, "");
        }
        return apnReference.get();
    }

    /**
     * Safe to call whatever abilities were advertised; it never contacts the device.
     */
    @Override
    public boolean hasAbility(Ability ability) {
        return abilities.contains(ability);
    }

    /**
     * A null apnInfo fails with NullPointerException before anything is sent.
     */
    @Override
    public void setAPN(APNInfo apnInfo) throws DeviceExtendException {
        if (!abilities.contains(Ability.setAPN)) {
            throw new DeviceExtendException();
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicReference<Integer> resultReference = new AtomicReference<>(-2147483647);

        // The generated setters reject null with value.getClass(), so any null field in apnInfo
        // throws NullPointerException here, before the request is sent.
        com.bradator.lpad.grpc.APNInfo.Builder pbAPNBuilder = com.bradator.lpad.grpc.APNInfo.newBuilder();
        pbAPNBuilder.setAPN(apnInfo.getAPN())
                .setUserName(apnInfo.getUserName())
                .setUserPass(apnInfo.getUserPass())
                .setNetType(apnInfo.getNetType())
                .setAuthType(apnInfo.getAuthType())
                .setPdpType(apnInfo.getPdpType())
                .setDialNum(apnInfo.getDialNum());

        DeviceExtendReq.Builder pbReqBuilder = DeviceExtendReq.newBuilder();
        pbReqBuilder.setCmd2(DeviceExtendAbility.setAPN);
        // Unlike getAPN, the reply's APN is not read; only its result code decides success.
        pbReqBuilder.setApn2(pbAPNBuilder);
        DeviceReq.Builder reqBuilder = DeviceReq.newBuilder();
        reqBuilder.setCmd3(DeviceCommand.deviceExtend);
        reqBuilder.setExtend2(pbReqBuilder);
        device.request(0,
                reqBuilder.build().toByteArray(), (code, data) -> {
                    if (data != null) {
                        try {
                            DeviceRsp pbRsp = DeviceRsp.parseFrom(data);
                            resultReference.set(pbRsp.getExtend().getResult());
                        } catch (InvalidProtocolBufferException e) {
                            Log.d(PbDeviceExtend.class.getSimpleName(), "setAPN", e);
                        }
                    }
                    countDownLatch.countDown();
                });
        // Success needs a zero result, exactly as in the enable calls.
        int result = device.awaitResult(countDownLatch, resultReference);
        if (result != 0) {
            throw new DeviceExtendException(result, "");
        }
    }
}
