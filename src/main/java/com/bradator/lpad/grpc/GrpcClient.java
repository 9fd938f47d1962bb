/*
 * Each public operation builds a request with newRequest, hands it to call, and turns the
 * service's response into a platform result or an int code. call opens a fresh channel through the
 * subclass's buildChannel and blocks the calling thread on a latch until the service answers,
 * fails, completes or the timeout passes, then shuts the channel down. Card requests arriving
 * meanwhile go to the AuthProvider together with the upstream observer, so it can reply on the
 * same stream. Calls share only the constructor's fields.
 */
package com.bradator.lpad.grpc;

import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.GetDownloadableSubscriptionMetadataResult;
import android.service.euicc.GetEuiccProfileInfoListResult;
import android.telephony.euicc.DownloadableSubscription;
import android.util.Log;

import com.bradator.lpad.AuthProvider;
import com.bradator.lpad.PrivateInterface;
import com.bradator.lpad.device.EuiccDeviceInfo;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.stub.StreamObserver;

import java.net.UnknownHostException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs each eUICC operation as one CommandLoop call to the LPA service: the request goes up, the
 * card requests the service sends down are answered by the AuthProvider, and the call ends with
 * the service's response. Result codes follow EuiccService: 0 is success; -1 means no answer.
 */
public abstract class GrpcClient {
    private static final String TAG = "GrpcClient";
    /**
     * Upper bound on how long call blocks; on expiry only a log line is written, and the response
     * stays null unless it already arrived, which gives result -1.
     */
    private static final long TIMEOUT_SECONDS = 120;

    private final String authority;
    private final EuiccDeviceInfo info;
    private final AuthProvider authProvider;

    public GrpcClient(String authority, EuiccDeviceInfo info, AuthProvider authProvider) {
        this.authority = authority;
        this.info = info;
        this.authProvider = authProvider;
    }

    /**
     * Called once per call, and that call shuts the channel down at its end, so an implementation
     * has to hand out a new channel each time rather than a shared one.
     */
    protected abstract ManagedChannel buildChannel(String authority) throws UnknownHostException;

    public PrivateInterface getPrivateInterface() {
        return null;
    }

    /**
     * The IMEI and capabilities are optional: a null info, IMEI or capability list just leaves
     * those fields out, and the command is still sent.
     */
    private EuiccServiceReq.EuiccServiceReqBuilder newRequest(ServiceCommand cmd) {
        EuiccServiceReq.EuiccServiceReqBuilder req = EuiccServiceReq.newBuilder().setCmd(cmd);
        if (info != null) {
            if (info.getImei() != null) {
                req.setImei(info.getImei());
            }
            if (info.getCapability() != null) {
                for (String capability : info.getCapability()) {
                    req.addCapability(capability);
                }
            }
        }
        return req;
    }

    /**
     * Sends one request and waits for the service's response; null if the call failed.
     */
    private EuiccServiceRsp call(EuiccServiceReq.EuiccServiceReqBuilder req) throws UnknownHostException {
        ManagedChannel channel = buildChannel(authority);
        // The latch opens on the first of response, error or completion; later countDown calls
        // change nothing, since the count is already zero.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<EuiccServiceRsp> response = new AtomicReference<>();
        // Filled once commandLoop returns the outgoing observer, so the inbound handler can pass
        // it to the AuthProvider for replies on the same stream.
        AtomicReference<StreamObserver<ClientMessage>> upstream = new AtomicReference<>();
        try {
            EuiccServiceGrpc.EuiccServiceStub stub = new EuiccServiceGrpc.EuiccServiceStub(channel, CallOptions.DEFAULT);
            StreamObserver<ClientMessage> requestObserver = stub.commandLoop(new StreamObserver<ServerMessage>() {
                @Override
                public void onNext(ServerMessage message) {
                    if (message.hasRequest()) {
                        authProvider.onRequest(upstream.get(), message.getRequest());
                    } else if (message.hasRespone()) {
                        // A response ends the wait; a message carrying neither a request nor a
                        // response is ignored.
                        response.set(message.getRespone());
                        done.countDown();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    Log.e(TAG, "commandLoop error", t);
                    done.countDown();
                }

                @Override
                public void onCompleted() {
                    done.countDown();
                }
            });
            upstream.set(requestObserver);
            // Locks the observer around the send, since gRPC does not allow concurrent calls on
            // one StreamObserver and the AuthProvider is handed the same observer.
            synchronized (requestObserver) {
                requestObserver.onNext((ClientMessage) ClientMessage.newBuilder().setRequest2(req).build());
            }
            // On timeout the method still half-closes the stream and returns whatever response was
            // stored, usually null.
            if (!done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                Log.e(TAG, "commandLoop timeout", new TimeoutException());
            }
            requestObserver.onCompleted();
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the response is returned if one was
            // already set, otherwise null.
            Thread.currentThread().interrupt();
        } finally {
            // Runs on every exit, including interruption or a runtime failure, so no channel
            // outlives its call.
            channel.shutdown();
        }
        return response.get();
    }

    /**
     * Example: no response gives -1, a response with result 0 gives 0, and one with result 5 gives
     * 5.
     */
    private static int resultOf(EuiccServiceRsp rsp) {
        return rsp == null ? -1 : rsp.getResult();
    }

    /**
     * Like call, but an unresolvable service host gives null (result -1) instead of an exception.
     */
    private EuiccServiceRsp callOrNull(EuiccServiceReq.EuiccServiceReqBuilder req) {
        try {
            return call(req);
        } catch (UnknownHostException e) {
            Log.e(TAG, "service host not found", e);
            return null;
        }
    }

    /**
     * Unlike most operations here, this one does not throw for an unknown host; any failure
     * returns the code with a null array and false for the platform's isRemovable flag.
     */
    public GetEuiccProfileInfoListResult onGetEuiccProfileInfoList(int slotId) {
        EuiccServiceRsp rsp = callOrNull(newRequest(ServiceCommand.GetEuiccProfileInfoList));
        if (rsp == null || rsp.getResult() != 0) {
            return new GetEuiccProfileInfoListResult(resultOf(rsp), null, false);
        }
        EuiccProfileInfoList list = rsp.getProfiles();
        // Copies each service entry into a platform EuiccProfileInfo keyed by ICCID; an empty
        // service list yields an empty array with result 0.
        EuiccProfileInfo[] profiles = new EuiccProfileInfo[list.getDataCount()];
        for (int i = 0; i < profiles.length; i++) {
            com.bradator.lpad.grpc.EuiccProfileInfo e = list.getData(i);
            profiles[i] = new EuiccProfileInfo.Builder(e.getIccid())
                    .setNickname(e.getNickname())
                    .setServiceProviderName(e.getServiceProviderName())
                    .setProfileName(e.getProfileName())
                    .setProfileClass(e.getProfileClass())
                    .setState(e.getState())
                    .setPolicyRules(e.getPolicyRules())
                    .build();
        }
        return new GetEuiccProfileInfoListResult(0, profiles, true);
    }

    public GetDownloadableSubscriptionMetadataResult onGetDownloadableSubscriptionMetadata(int slotId,
            DownloadableSubscription subscription, boolean forceDeactivateSim) throws UnknownHostException {
        // The metadata query always sends enable as false, whatever flags the caller passed.
        EuiccServiceRsp rsp = call(newRequest(ServiceCommand.onGetDownloadableSubscriptionMetadata)
                .setDownload(download(subscription, false)));
        if (rsp == null || rsp.getResult() != 0) {
            return new GetDownloadableSubscriptionMetadataResult(resultOf(rsp), null);
        }
        // Keeps every field of the caller's subscription and replaces only the carrier name with
        // the one from the service.
        DownloadableSubscription result = new DownloadableSubscription.Builder(subscription)
                .setCarrierName(rsp.getMetadata().getCarrierName())
                .build();
        return new GetDownloadableSubscriptionMetadataResult(0, result);
    }

    public int onDownloadSubscription(int slotId, DownloadableSubscription subscription,
            boolean switchAfterDownload, boolean forceDeactivateSim) throws UnknownHostException {
        // switchAfterDownload is passed as the request's enable flag.
        return resultOf(call(newRequest(ServiceCommand.DownloadSubscription)
                .setDownload(download(subscription, switchAfterDownload))));
    }

    public int onDeleteSubscription(int slotId, String iccid) throws UnknownHostException {
        return resultOf(call(newRequest(ServiceCommand.DeleteSubscription).setIccid(iccid)));
    }

    public int onDisableSubscription(int slotId, String iccid) throws UnknownHostException {
        return resultOf(call(newRequest(ServiceCommand.DisableSubscription).setIccid(iccid)));
    }

    public int onSwitchToSubscription(int slotId, String iccid, boolean forceDeactivateSim) throws UnknownHostException {
        return resultOf(call(newRequest(ServiceCommand.SwitchToSubscription).setIccid(iccid)));
    }

    public int onUpdateSubscriptionNickname(int slotId, String iccid, String nickname) {
        NickName name = NickName.newBuilder().setIccid(iccid).setNickname(nickname).build();
        // Uses callOrNull, so an unknown host yields -1 rather than an exception.
        return resultOf(callOrNull(newRequest(ServiceCommand.UpdateSubscriptionNickname).setNickname(name)));
    }

    /**
     * The activation code is always set; the confirmation code only when the subscription has one,
     * otherwise the field stays unset.
     */
    private static Download.DownloadBuilder download(DownloadableSubscription subscription, boolean enable) {
        Download.DownloadBuilder download = Download.newBuilder()
                .setActivationCode2(subscription.getEncodedActivationCode())
                .setEnable3(enable);
        if (subscription.getConfirmationCode() != null) {
            download.setConfirmationCode2(subscription.getConfirmationCode());
        }
        return download;
    }
}
