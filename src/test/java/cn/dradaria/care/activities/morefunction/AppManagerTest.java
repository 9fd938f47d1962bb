/*
 * Opens the app manager screen after WatchSession.signIn and expects a confirm dialog asking to
 * turn on the watch's app switch. Tapping OK must lead to three listed apps, and a click on the
 * first row's switch must move that app to status 2. A second screen, built afterwards, must read
 * back status 2 for the first app and status 1 for the second, so the change has to outlive the
 * first screen's adapter.
 */
package cn.dradaria.care.activities.morefunction;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import app.data.ResourceIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;

import com.dorrelix.location.GuardRules;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import cn.dradaria.care.activities.main.TestAccount;

/** App manager: with the watch's app switch off, the screen asks to turn it on; then the watch's apps show, and one blocked stays blocked. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Test
    public void switchTurnedOnListsTheAppsAndABlockedOneStaysBlocked() throws Exception {
        WatchSession.signIn();
        AppManagerActivity screen = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        // The dialog may come up only after work on other threads, so waitUntil keeps running the
        // main looper until it shows.
        TestAccount.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(ResourceIds.app_switch_message),
                ((TextView) dialog.findViewById(R.id.confirm_message)).getText().toString());
        TestAccount.tap(dialog.findViewById(R.id.confirm_ok));
        // Three rows are expected once the switch is on, and the switch row below is looked up on
        // this list.
        TestAccount.waitUntil(() -> screen.adapter.getItemCount() == 3);
        RecyclerView list = screen.binding.recyclerView;
        GuardRules.row(list, 0).findViewById(R.id.switch_button).performClick();
        // Waiting on the adapter's status, not on the view, confirms that the click changed the
        // app's data.
        TestAccount.waitUntil(() -> screen.adapter.getApp(0).getStatus() == 2);

        AppManagerActivity reopened = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        TestAccount.waitUntil(() -> reopened.adapter.getItemCount() == 3 && reopened.adapter.getApp(0).getStatus() == 2);
        assertEquals(1, (int) reopened.adapter.getApp(1).getStatus());
    }
}
