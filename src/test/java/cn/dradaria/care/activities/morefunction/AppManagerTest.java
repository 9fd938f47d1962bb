package cn.dradaria.care.activities.morefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import app.data.ResourceIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import cn.dradaria.care.activities.main.TestAccount;

/** App manager: with the watch's app switch off, the screen asks to turn it on. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Test
    public void switchOffAsksToTurnItOn() throws Exception {
        WatchSession.signIn();
        AppManagerActivity screen = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        TestAccount.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(ResourceIds.app_switch_message),
                ((TextView) dialog.findViewById(R.id.confirm_message)).getText().toString());
        dialog.findViewById(R.id.confirm_cancel).performClick();
        assertTrue(!dialog.isShowing());
    }
}
