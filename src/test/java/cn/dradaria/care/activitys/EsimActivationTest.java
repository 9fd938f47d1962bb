package cn.dradaria.care.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.data.ResourceIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;

import com.google.android.material.tabs.TabLayout;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.bean.ESIMEvent;
import com.lk.baselibrary.dao.DeviceInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import push.MqttManager;

/** Once a profile is downloaded, the watch reports it and the app treats its eSIM as activated. */
@RunWith(RobolectricTestRunner.class)
public class EsimActivationTest {
    /** A watch of its own: the stand-in keeps a watch's eSIM once it is reported. */
    private static final String IMEI = "860000000000003";
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);
    private EsimBed bed;

    @Before
    public void esimBuild() throws Exception {
        System.setProperty("app.flag.esim", "true");
        bed = new EsimBed(IMEI);
        bed.connect();
    }

    @After
    public void close() throws Exception {
        bed.close();
        System.clearProperty("app.flag.esim");
        EventBus.getDefault().removeStickyEvent(ESIMEvent.class);
    }

    @Test
    public void aDownloadedProfileLiftsTheEsimGate() throws Exception {
        MainActivity main = watch.parent.openMain();
        TabLayout tabs = TestAccount.field(main, "tabLayout");
        tabs.getTabAt(1).select();
        Dialog gate = TestAccount.field(main, "confirmDialog");
        assertTrue(gate.isShowing());
        assertEquals(main.getString(ResourceIds.esim_not_activated), ((android.widget.TextView) gate.findViewById(R.id.confirm_message)).getText().toString());
        gate.findViewById(R.id.confirm_ok).performClick();
        Intent activate = TestAccount.started(main, ESimActivateActivity.class);
        Robolectric.buildActivity(ESimActivateActivity.class, activate).setup();
        TestAccount.waitUntil(MqttManager.getInstance()::isConnected);

        ESimActivateProcessActivity process = Robolectric.buildActivity(ESimActivateProcessActivity.class,
                new Intent().putExtra("INTENT_DATA", EsimBed.CODE)).setup().get();
        TestAccount.waitUntil(() -> EsimBed.shown(process.findViewById(R.id.processDoneButton)));

        // the watch reports its enabled profile; the stand-in's word of it refreshes the app's watch
        String iccid = bed.card.profiles.get(0).getIccid();
        TestAccount.waitUntil(() -> {
            DeviceInfo device = MyApplication.getAppComponent().database().getDeviceInfoDao().getById(IMEI);
            return iccid.equals(device.getEsimid());
        });
        tabs.getTabAt(4).select();
        tabs.getTabAt(1).select();
        // the gate's dialog is the same one each time: it stays closed
        assertFalse(gate.isShowing());
        Intent had = WatchSession.tapMenu(main, ResourceIds.menu_title_16);
        assertEquals(ESimHadActivateActivity.class.getName(), had.getComponent().getClassName());
    }

    /** Each eSIM call takes a new client; the ones let go, and the last at release, keep no mobile network asked for. */
    @Test
    public void clientsLetGoKeepNoNetworkRequested() {
        Set<ConnectivityManager.NetworkCallback> before = new HashSet<>(shadowOf(MyApplication.getAppContext().getSystemService(ConnectivityManager.class)).getNetworkCallbacks());
        ESimManager.getInstance().getClient();
        ESimManager.getInstance().getClient();
        ESimManager.getInstance().release();
        assertEquals(before, shadowOf(MyApplication.getAppContext().getSystemService(ConnectivityManager.class)).getNetworkCallbacks());
    }
}
