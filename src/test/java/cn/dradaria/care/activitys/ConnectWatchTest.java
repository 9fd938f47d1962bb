/*
 * Runs the watch connection screens under Robolectric with Bluetooth faked. Before each test the
 * Bluetooth and location permissions and the BLE feature are granted, the adapter is enabled, and
 * one scan result is registered that advertises the eUICC GATT service from ADDRESS, where EsimBed
 * installs its card. Picking the first row of the list screen leads to the connect screen, whose
 * button moves on to choosing an activation way. A second path starts from an already activated
 * watch, matches a scanned watch code, and opens the manage screen, where the card row drops and
 * restores the link. Setup does not call connect(); the screens under test make the connection.
 */
package cn.dradaria.care.activitys;

import static cn.dradaria.care.activitys.EsimBed.ADDRESS;
import static cn.dradaria.care.activities.main.TestAccount.field;
import static cn.dradaria.care.activities.main.TestAccount.started;
import static cn.dradaria.care.activitys.EsimBed.shown;
import static cn.dradaria.care.activities.main.TestAccount.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.view.View;

import app.binding.ButtonRowBinding2;
import app.binding.CardRowBinding;
import app.binding.ConstraintButtonBinding;
import app.binding.RecyclerListBinding;

import cn.dradaria.care.R;

import com.bradator.lpad.device.EuiccGattAttributes;
import com.dorrelix.location.GuardRules;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.DeviceInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;

/**
 * The watch found by the BLE scan is picked, connected, and its empty card leads to
 * activation; an activated watch whose code is scanned again is connected and managed.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectWatchTest {
    /**
     * Created but never connected here; the connect and manage screens open the link themselves.
     */
    private EsimBed bed;

    @Before
    public void watchAdvertises() throws Exception {
        bed = new EsimBed();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.bluetooth_le", true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        UUID service = UUID.fromString(EuiccGattAttributes.INSTANCE.getEUICC_SERVICE());
        // advertising data: the complete list of 128-bit service UUIDs (type 0x07), little-endian
        byte[] advert = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN).put((byte) 17).put((byte) 7)
                .putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits()).array();
        // A scan started by any screen gets this single result at RSSI -50 and timestamp 0, so row
        // 0 of the device list is ADDRESS.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(adapter.getRemoteDevice(ADDRESS), ScanRecord.parseFromBytes(advert), -50, 0));
    }

    @After
    public void close() throws Exception {
        bed.close();
    }

    /** A phone without Bluetooth: the watch list only says so, and leaving it closes it. */
    @Test
    public void withoutBluetoothTheWatchListOpensAndCloses() throws Exception {
        // Both the adapter and the BLE feature are turned off. There is no assertion, so the test
        // passes as long as the list screen is created and destroyed without throwing.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.bluetooth_le", false);
        Robolectric.buildActivity(BluetoothDeviceListActivity.class).setup().destroy();
    }

    @Test
    public void scannedWatchIsConnectedAndEmptyCardGoesToActivation() throws Exception {
        BluetoothDeviceListActivity list = Robolectric.buildActivity(BluetoothDeviceListActivity.class).setup().get();
        RecyclerListBinding rows = field(list, "binding");
        GuardRules.row(rows.recyclerView, 0).performClick();
        Intent picked = shadowOf(list).getNextStartedActivity();
        // Picking the row passes the device address to the connect screen as INTENT_DATA.
        assertEquals(ADDRESS, picked.getStringExtra("INTENT_DATA"));

        ConnectBluetoothActivity connect = Robolectric.buildActivity(ConnectBluetoothActivity.class, picked).setup().get();
        ConstraintButtonBinding screen = field(connect, "binding");
        // The button appears only once the connection has finished, so its label is checked after
        // the wait. With no profile on the card, continuing is expected to open the activation-way
        // screen.
        waitUntil(() -> shown(screen.actionButton));
        assertEquals(connect.getString(R.string.esim_connected_continue), screen.actionButton.getText().toString());
        screen.actionButton.performClick();
        // The next screen is started asynchronously. peekNextStartedActivity waits for it without
        // taking it off the queue, so getNextStartedActivity below still finds it.
        waitUntil(() -> shadowOf(connect).peekNextStartedActivity() != null);
        assertEquals(ActivateWaySelectedActivity.class.getName(),
                shadowOf(connect).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void activatedWatchIsFoundByItsCodeAndManaged() throws Exception {
        // The bind number B-42 matches the third field of the scanned text below; the address
        // field is the one the card answers on.
        DeviceInfo watch = new DeviceInfo();
        watch.setImei("860000000000001");
        watch.setBindNo("B-42");
        MyApplication.getAppComponent().database().getDeviceInfoDao().insertOrReplace(watch);
        MyApplication.getAppComponent().dataCache().setDevice(watch);
        ESimHadActivateActivity had = Robolectric.buildActivity(ESimHadActivateActivity.class).setup().get();
        ButtonRowBinding2 screen = field(had, "activateBinding");
        assertEquals(had.getString(R.string.esim_had_activate_label), screen.labelText.getText().toString());
        screen.actionButton.performClick();
        Intent scan = shadowOf(had).getNextStartedActivity();
        shadowOf(had).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra("INTENT_DATA", "Watch," + ADDRESS + ",B-42"));
        waitUntil(() -> shadowOf(had).peekNextStartedActivity() != null);
        Intent manage = started(had, ESimManageActivity.class);

        // the manage screen's card drops the link; tapped again it offers to reconnect, and either button closes the offer
        ESimManageActivity managed = Robolectric.buildActivity(ESimManageActivity.class, manage).setup().get();
        CardRowBinding cardRow = field(managed, "manageBinding");
        View card = cardRow.cardView;
        // The first tap drops the link, and the wait confirms this through ESimManager. The second
        // tap finds the link down and shows the reconnect offer, and cancel must close it.
        card.performClick();
        waitUntil(() -> !ESimManager.getInstance().isConnected());
        card.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.confirm_cancel).performClick();
        assertFalse(offer.isShowing());
        // The third tap shows the same dialog object again, so offer still refers to it. OK must
        // close it and bring the subtitle back to the connected text once the link is up.
        card.performClick();
        offer.findViewById(R.id.confirm_ok).performClick();
        assertFalse(offer.isShowing());
        waitUntil(() -> managed.getString(R.string.device_connected).equals(cardRow.subtitleText.getText().toString()));
    }
}
