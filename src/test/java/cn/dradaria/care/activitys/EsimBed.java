package cn.dradaria.care.activitys;

import android.view.View;

import com.bradator.lpad.CardOverBle;
import com.bradator.lpad.grpc.EuiccProfileInfo;

import euicccard.EuiccCardStandIn;
import lpaserver.LpaServer;

import java.lang.reflect.Field;
import java.net.ServerSocket;

import cn.dradaria.care.activities.main.TestAccount;

/** The LPA service and the eSIM watch on this machine; connect() joins them through ESimManager. */
final class EsimBed {
    static final String ADDRESS = "C0:FF:EE:00:00:01";
    static final String CODE = "LPA:1$smdp.carrier.test$K2-4R9";
    final EuiccCardStandIn card;
    final LpaServer server;

    EsimBed() throws Exception {
        this("860000000000001");
    }

    EsimBed(String imei) throws Exception {
        card = new EuiccCardStandIn(imei);
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("lpad.server_port", String.valueOf(free.getLocalPort()));
        }
        server = LpaServer.start();
        CardOverBle.install(ADDRESS, card);
    }

    EsimBed withProfile(String iccid, String nickname, int state) {
        card.profiles.add((EuiccProfileInfo) EuiccProfileInfo.newBuilder().setIccid(iccid).setNickname(nickname)
                .setServiceProviderName("Carrier").setProfileName(iccid).setState(state).build());
        return this;
    }

    void connect() throws InterruptedException {
        ESimManager.getInstance().connect(ADDRESS);
        TestAccount.waitUntil(() -> ESimManager.getInstance().isConnected());
    }

    /**
     * Waits for a device call still in flight (they hold ESimManager's lock), then drops the link
     * and the manager itself: a singleton that would outlive the test's application, keeping the
     * finished test's screens as observers of its connection state (a new process starts without).
     */
    void close() throws ReflectiveOperationException {
        synchronized (ESimManager.getInstance()) {
            ESimManager.getInstance().release();
        }
        Field instance = ESimManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server.stop();
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
