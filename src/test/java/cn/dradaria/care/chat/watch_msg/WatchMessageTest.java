/*
 * Runs one end-to-end check of the watch-message screen against the shared CareServer. After the
 * parent signs in, the server pushes an SMS notice for the watch, WatchMessageActivity is built,
 * and the test polls its messages list until the notice is there. Rows are read back through the
 * activity's binding with GuardRules.row, and each row carries its ItemStatsBinding as its tag.
 * The title bar's right button then leads to WatchMessageSettingsActivity, which is built from the
 * intent the first screen started.
 */
package cn.dradaria.care.chat.watch_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.ItemStatsBinding;
import app.binding.RefreshListBinding;
import app.binding.TextListBinding;

import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.watch_sms.WatchSmsActivity;
import cn.dradaria.care.bean.MessageSettingsData;
import cn.dradaria.care.bean.WatchMessageData;
import cn.dradaria.care.chat.watch_msg_settings.WatchMessageSettingsActivity;

import com.dorrelix.location.GuardRules;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import vendorserver.CareServer;
import cn.dradaria.care.activities.main.TestAccount;

/** Watch messages: an SMS notice shows under its day and opens the SMS list; settings switch a kind off. */
@RunWith(RobolectricTestRunner.class)
public class WatchMessageTest {

    @Test
    public void smsNoticeOpensTheSmsListAndSettingsSwitchAKindOff() throws Exception {
        WatchSession.signIn();
        CareServer.shared().notice(WatchSession.IMEI, "sms", "{\"supportViewDetail\":1,\"scene\":9,\"topic\":1,\"name\":\"Mum\",\"phone\":\"13800000000\"}");
        WatchMessageActivity screen = Robolectric.buildActivity(WatchMessageActivity.class).setup().get();
        // At least two entries are awaited: the last is the notice, and the one before it is
        // checked below as its day's row.
        TestAccount.waitUntil(() -> screen.messages.size() >= 2);
        // The notice is taken as the last entry, so the list is expected to end with it, just
        // below its day row.
        WatchMessageData notice = screen.messages.get(screen.messages.size() - 1);
        assertEquals("sms", notice.getType());
        assertTrue(notice.isHasDetail());
        RefreshListBinding b = TestAccount.field(screen, "binding");
        // Each row view's tag holds its ItemStatsBinding, and the row index matches the position
        // in the messages list.
        ItemStatsBinding item = (ItemStatsBinding) GuardRules.row(b.itemList, screen.messages.size() - 1).getTag();
        assertEquals(notice.getMessage(), item.titleView.getText().toString());
        // the day's row above it shows its date alone
        assertTrue(item.valueView.isShown());
        assertFalse(((ItemStatsBinding) GuardRules.row(b.itemList, screen.messages.size() - 2).getTag()).valueView.isShown());
        // Tapping the value view of a notice with hasDetail set starts WatchSmsActivity, and
        // getNextStartedActivity pulls that intent from Robolectric's record.
        item.valueView.performClick();
        assertEquals(WatchSmsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // TestAccount.started hands back the intent the tap started, so the settings screen can be
        // built from that same intent.
        TestAccount.titleBar(screen).btnRight.performClick();
        Intent next = TestAccount.started(screen, WatchMessageSettingsActivity.class);
        WatchMessageSettingsActivity settings = Robolectric.buildActivity(WatchMessageSettingsActivity.class, next).setup().get();
        TextListBinding list = TestAccount.field(settings, "binding");
        // The adapter fills only once the settings arrive, so its count of 7 is polled rather than
        // read once.
        TestAccount.waitUntil(() -> list.list.getAdapter().getItemCount() == 7);
        GuardRules.row(list.list, 0).performClick();
        // After the first row is tapped, the adapter's settings entry 0 must come to hold status
        // 2.
        TestAccount.waitUntil(() -> TestAccount.<List<MessageSettingsData>>field(list.list.getAdapter(), "settings").get(0).getStatus() == 2);
    }
}
