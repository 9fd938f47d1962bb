/*
 * Drives the eSIM activation screens under Robolectric against EsimBed's LPA service and watch,
 * which are built and connected before each test and closed after it. typeCode goes from the
 * way-selection screen through the code entry screen, hands that screen's result back to the way
 * screen, and waits for the confirmation dialog the way screen then shows. From there the tests
 * confirm a good code through to the download screen and check the watch's profiles. They also
 * read the same code from a picture picked on the scanner screen, show the service error for a
 * malformed code, and follow a scanned watch code from the activate screen.
 */
package cn.dradaria.care.activitys;

import static cn.dradaria.care.activities.main.TestAccount.waitUntil;
import static cn.dradaria.care.activitys.EsimBed.CODE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.ButtonRowBinding;
import app.binding.ScannerBinding;
import app.data.ResourceIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.common.utils.permission.PermissionUtils;
import cn.dradaria.scanner.ZxingBarcodeCodec;

import com.bradator.lpad.grpc.EuiccProfileInfo;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.DeviceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A typed activation code is checked with the service, confirmed, and downloaded to the watch. */
@RunWith(RobolectricTestRunner.class)
public class ActivateByCodeTest {
    /**
     * Created and connected before each test; its close() releases ESimManager and clears its
     * singleton, so the next test starts with a new manager.
     */
    private EsimBed bed;

    @Before
    public void watch() throws Exception {
        bed = new EsimBed();
        bed.connect();
    }

    @After
    public void close() throws Exception {
        bed.close();
    }

    /**
     * Returns the way-selection screen with the confirmation dialog showing. Robolectric does not
     * pass results between activities, so the code screen's result is handed to the way screen
     * with receiveResult on the same Intent that started it. Without that step the way screen
     * never sees the code. The dialog appears asynchronously, hence the wait.
     */
    private ActivateWaySelectedActivity typeCode(String code) throws Exception {
        ActivateWaySelectedActivity way = Robolectric.buildActivity(ActivateWaySelectedActivity.class).setup().get();
        way.findViewById(R.id.inputCodeButton).performClick();
        Intent typing = TestAccount.started(way, ActivateCodeJoinActivity.class);
        ActivateCodeJoinActivity join = Robolectric.buildActivity(ActivateCodeJoinActivity.class, typing).setup().get();
        assertEquals(join.getString(ResourceIds.code_join_title), TestAccount.titleBar(join).tvTitle.getText().toString());
        ((EditText) join.findViewById(R.id.input_text)).setText(code);
        join.findViewById(R.id.action_button).performClick();
        ShadowActivity typed = shadowOf(join);
        assertEquals(Activity.RESULT_OK, typed.getResultCode());
        shadowOf(way).receiveResult(typing, typed.getResultCode(), typed.getResultIntent());
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return way;
    }

    @Test
    public void scannedWatchCodeOfTheCurrentWatchOpensTheConnectScreen() throws Exception {
        // The scanned text is Watch, address, bind number; its bind number B-42 is the same as the
        // current device's, and the activate screen is expected to start the next screen with the
        // address alone as INTENT_DATA.
        DeviceInfo watch = new DeviceInfo();
        watch.setImei("860000000000001");
        watch.setBindNo("B-42");
        // The device is stored and also made current, so the activate screen has a watch whose
        // bind number can be compared with the scanned one.
        MyApplication.getAppComponent().database().getDeviceInfoDao().insertOrReplace(watch);
        MyApplication.getAppComponent().dataCache().setDevice(watch);
        ESimActivateActivity start = Robolectric.buildActivity(ESimActivateActivity.class).setup().get();
        ButtonRowBinding screen = TestAccount.field(start, "binding");
        screen.primaryButton.performClick();
        Intent scan = TestAccount.started(start, ActivateQrCodeActivity.class);
        // The scanner screen is only set up, not driven; its result is injected straight into the
        // starting screen below.
        Robolectric.buildActivity(ActivateQrCodeActivity.class, scan).setup();
        shadowOf(start).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("INTENT_DATA", "Watch," + EsimBed.ADDRESS + ",B-42"));
        assertEquals(EsimBed.ADDRESS, shadowOf(start).getNextStartedActivity().getStringExtra("INTENT_DATA"));
    }

    /** The new profile is the watch's only enabled one. */
    @Test
    public void typedCodeIsConfirmedAndDownloadedToTheWatch() throws Exception {
        // The watch starts with one enabled profile (state 1). After the download the states are
        // expected to be [0, 1]: Old is disabled and the new profile, appended second, is enabled.
        bed.withProfile("8988200000000000011", "Old", 1);
        ActivateWaySelectedActivity way = typeCode(CODE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message must name smdp.carrier.test, the second $-separated field of CODE.
        assertTrue(((TextView) dialog.findViewById(R.id.confirm_message)).getText().toString().contains("smdp.carrier.test"));
        dialog.findViewById(R.id.confirm_ok).performClick();

        // Confirming starts the download screen with the full code as INTENT_DATA, and it is built
        // from that Intent by hand.
        Intent download = shadowOf(way).getNextStartedActivity();
        assertEquals(CODE, download.getStringExtra("INTENT_DATA"));
        ESimActivateProcessActivity process = Robolectric.buildActivity(ESimActivateProcessActivity.class, download).setup().get();
        // The done button's visibility is waited for before the card is read, so the profile list
        // is not checked in the middle of a download.
        waitUntil(() -> EsimBed.shown(process.findViewById(R.id.processDoneButton)));
        assertEquals(2, bed.card.profiles.size());
        assertEquals(Arrays.asList(0, 1), bed.card.profiles.stream().map(EuiccProfileInfo::getState).collect(Collectors.toList()));
        // The notice text is matched exactly, including the two spaces before the code.
        assertTrue(bed.card.notices.contains("download success  " + CODE));
        process.findViewById(R.id.processDoneButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(process).getResultCode());
    }

    @Test
    public void codeReadFromAPhotoOnTheScannerIsConfirmed() throws Exception {
        // Storage access is granted up front so that picking a photo is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.STORAGE);
        ActivateWaySelectedActivity way = Robolectric.buildActivity(ActivateWaySelectedActivity.class).setup().get();
        way.findViewById(R.id.scanQrButton).performClick();
        Intent scanning = shadowOf(way).getNextStartedActivity();
        ActivateQrCodeActivity scanner = Robolectric.buildActivity(ActivateQrCodeActivity.class, scanning).setup().get();
        TestAccount.tap(((ScannerBinding) TestAccount.field(scanner, "binding")).hintText);
        Intent pick = shadowOf(scanner).getNextStartedActivity();
        // A real PNG of CODE as a 300-pixel black QR image is written to a temp file, so the
        // scanner has to decode it from the picked Uri.
        File photo = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            ZxingBarcodeCodec.getInstance().encode(CODE, 300, Color.BLACK).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The dialog showing now is kept so that the wait below can tell the later confirmation
        // dialog apart from it.
        Dialog cameraNote = ShadowDialog.getLatestDialog();
        shadowOf(way).receiveResult(scanning, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitUntil(() -> ShadowDialog.getLatestDialog() != cameraNote && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_message);
        assertTrue(message.getText().toString().contains("smdp.carrier.test"));
    }

    @Test
    public void malformedCodeShowsTheServiceError() throws Exception {
        // Both fields after LPA:1 are empty. The dialog is expected to show the service's error
        // 10006, and no profile may reach the card.
        typeCode("LPA:1$$");
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_message);
        assertTrue(message.getText().toString().contains("10006"));
        assertTrue(bed.card.profiles.isEmpty());
    }
}
