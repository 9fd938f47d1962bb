/*
 * Logs in the parent bound by the WithWatch rule and opens the firmware screen from the My tab
 * menu. The screen built from that intent must enable its button and offer version 1.1.0 at 1.5M.
 * Tapping the button must bring up the updating dialog and disable the button. A second screen
 * built from the same intent then shows 1.1.0 as the latest version with the button still
 * disabled, so the watch's version must have changed on the server side.
 */
package cn.dradaria.care.activities.morefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.data.ResourceIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Firmware update: from the My tab the offered firmware is shown and the update is sent to the watch, which then runs it. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    /**
     * This is the IMEI the other watch tests use, so the rule's after() unbinds it and the next
     * test can bind it again.
     */
    static final String IMEI = "860000000000003";
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    @Test
    public void newerFirmwareIsOfferedAndUpdateStarts() throws Exception {
        MainActivity main = watch.parent.openMain();
        Intent next = WatchSession.tapMenu(main, ResourceIds.menu_title_12);
        assertEquals(FirmwareUpdateActivity.class.getName(), next.getComponent().getClassName());

        FirmwareUpdateActivity screen = Robolectric.buildActivity(FirmwareUpdateActivity.class, next).setup().get();
        // The enabled button serves as the sign that the offered firmware has loaded before
        // labelFour is read.
        TestAccount.waitUntil(screen.binding.primaryButton::isEnabled);
        assertEquals(screen.getString(ResourceIds.firmware_new_version, "1.1.0") + " 1.5M", screen.binding.labelFour.getText().toString());

        TestAccount.tap(screen.binding.primaryButton);
        String updating = screen.getString(ResourceIds.firmware_updating_title);
        // The dialog is matched by its title text, and one without a confirm_title view is skipped
        // instead of failing with a null.
        TestAccount.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.confirm_title) != null
                    && updating.equals(((TextView) d.findViewById(R.id.confirm_title)).getText().toString());
        });
        assertFalse(screen.binding.primaryButton.isEnabled());
        // the watch is on the new version now: reopened, nothing is offered
        FirmwareUpdateActivity reopened = Robolectric.buildActivity(FirmwareUpdateActivity.class, next).setup().get();
        // Built from the same intent, the reopened screen must show the latest-version text; the
        // string is formatted through the first screen's resources.
        TestAccount.waitUntil(() -> screen.getString(ResourceIds.firmware_latest_version, "1.1.0").equals(reopened.binding.labelFour.getText().toString()));
        assertFalse(reopened.binding.primaryButton.isEnabled());
    }
}
