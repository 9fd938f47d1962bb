package com.bradator.lpad.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.service.euicc.GetDownloadableSubscriptionMetadataResult;
import android.service.euicc.GetEuiccProfileInfoListResult;
import android.telephony.euicc.DownloadableSubscription;

import com.bradator.lpad.CardOverBle;
import com.bradator.lpad.device.EuiccBleDevice;

import euicccard.EuiccCardStandIn;
import lpaserver.LpaServer;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The LPA chain for real: LPAdClient over TLS to the service, card commands over BLE to the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LPAdClientTest {
    private static final String ADDRESS = "11:22:33:44:55:66";
    private final EuiccCardStandIn card = new EuiccCardStandIn("861234567890123");
    private LpaServer server;
    private LPAdClient client;

    @Before
    public void connect() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("lpad.server_port", String.valueOf(free.getLocalPort()));
        }
        server = LpaServer.start();
        CardOverBle.install(ADDRESS, card);
        EuiccBleDevice device = new EuiccBleDevice(RuntimeEnvironment.getApplication(), BluetoothAdapter.getDefaultAdapter(), ADDRESS);
        assertTrue(device.open());
        client = LPAdClient.Companion.createLPAdClient(RuntimeEnvironment.getApplication(), device);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static DownloadableSubscription code(String code) {
        return new DownloadableSubscription.Builder().setEncodedActivationCode(code).build();
    }

    @Test
    public void downloadedProfileIsOnTheCardAndListed() throws Exception {
        GetDownloadableSubscriptionMetadataResult metadata =
                client.onGetDownloadableSubscriptionMetadata(-1, code("LPA:1$smdp.carrier.test$K2-4R9"), true);
        assertEquals(0, metadata.getResult());
        assertEquals("smdp.carrier.test", metadata.getDownloadableSubscription().getCarrierName());

        assertEquals(0, client.onDownloadSubscription(-1, code("LPA:1$smdp.carrier.test$K2-4R9"), true, false));
        assertEquals(1, card.profiles.size());
        assertEquals("LPA:1$smdp.carrier.test$K2-4R9", server.downloads.get(0));

        String iccid = card.profiles.get(0).getIccid();
        assertEquals(0, client.onUpdateSubscriptionNickname(-1, iccid, "Mine"));
        GetEuiccProfileInfoListResult list = client.onGetEuiccProfileInfoList(-1);
        assertEquals(0, list.getResult());
        assertEquals("Mine", list.getProfiles().get(0).getNickname());
        assertEquals(1, list.getProfiles().get(0).getState());

        assertEquals(0, client.onDeleteSubscription(-1, iccid));
        assertTrue(card.profiles.isEmpty());
    }

    @Test
    public void malformedCodeIsRefusedWithoutTouchingTheCard() throws Exception {
        GetDownloadableSubscriptionMetadataResult metadata = client.onGetDownloadableSubscriptionMetadata(-1, code("LPA:1$$"), true);
        assertEquals(LpaServer.INVALID_ACTIVATION_CODE, metadata.getResult());
        assertEquals(LpaServer.INVALID_ACTIVATION_CODE, client.onDownloadSubscription(-1, code("hello"), true, false));
        assertTrue(card.profiles.isEmpty());
        assertEquals(1, client.onDeleteSubscription(-1, "89860000000000000000"));
    }
}
