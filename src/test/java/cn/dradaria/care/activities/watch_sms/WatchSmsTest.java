/*
 * Seeds SMS for the session watch on the shared server, then opens the watch SMS screen. Its
 * dialog, popup menus and title bar are driven through tap, which finds views by their text. The
 * first test accepts the switch offer, loads a page and then the rest, selects all, deletes, and
 * reopens to confirm the server kept the deletion. It then toggles SMS receiving in settings. The
 * second test deletes one message between pages and checks that the list still reaches the
 * server's full count less one.
 */
package cn.dradaria.care.activities.watch_sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.binding.LinearRowBinding;
import app.binding.RecyclerStatusBinding;
import app.binding.SectionGridBinding;
import app.data.ResourceIds;
import app.util.AppUtils;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.sms_receive.SmsReceiveSettingsActivity;
import cn.dradaria.care.bean.SmsData;
import cn.dradaria.care.request.GetSmsRequest;

import databinding.TitlebarBinding;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import vendorserver.CareServer;
import cn.dradaria.care.activities.main.TestAccount;

/** Watch SMS: the switch is offered on, pages of 10 load on scrolling, selected SMS are deleted; receiving is switched in settings. */
@RunWith(RobolectricTestRunner.class)
public class WatchSmsTest {

    /** The first view under root showing text, tapped as a person would. */
    public static boolean tap(View root, String text) {
        // contentEquals compares by characters, so styled text matches as well as a plain String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            // Returns what performClick returns, so a matching view with no click listener counts
            // as not tapped and the search goes on.
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Searches depth-first in child order and stops at the first subtree that handled
                // the tap.
                if (tap(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Reached when nothing under root matched or took the click, which the tests assert
        // against.
        return false;
    }

    @Test
    public void switchOnPageSelectAndDelete() throws Exception {
        WatchSession.signIn();
        // Twelve messages, sms 0 to sms 11, so the first page of 10 leaves 2 for the next.
        for (int i = 0; i < 12; i++) {
            CareServer.shared().receiveSms(WatchSession.IMEI, "1380000000" + i, "sms " + i);
        }
        WatchSmsActivity screen = Robolectric.buildActivity(WatchSmsActivity.class).setup().get();
        WatchSession.settle();
        Dialog offer = ShadowDialog.getLatestDialog();
        // The offer dialog's accept button is found by its text.
        assertEquals(true, tap(offer.getWindow().getDecorView(), screen.getString(ResourceIds.smsSwitchConfirm)));
        TestAccount.waitUntil(() -> screen.getString(ResourceIds.settingSuccess).equals(ShadowToast.getTextOfLatestToast()));

        RecyclerStatusBinding b = TestAccount.field(screen, "binding");
        List<SmsData> sms = TestAccount.field(screen, "smsList");
        assertEquals(10, sms.size());
        // The newest message, sms 11, is first on the list.
        assertEquals("sms 11", sms.get(0).getContent());
        // Scrolling far past the end brings in the second page, 10 + 2 = 12.
        b.listView.scrollBy(0, 100000);
        TestAccount.waitUntil(() -> sms.size() == 12);

        // Each row keeps its binding in the item view's tag, and a long press on its date text
        // opens the row menu.
        LinearRowBinding row = (LinearRowBinding) b.listView.getChildAt(0).getTag();
        row.dateText.performLongClick();
        // The popup menu is taken from the application shadow, the latest one shown.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(true, tap(menu.getContentView(), screen.getString(R.string.chat_menu_select)));
        // In selection mode retryButton is shown, and it is pressed below to delete.
        assertEquals(View.VISIBLE, b.retryButton.getVisibility());
        TitlebarBinding title = TestAccount.titleBar(screen);
        assertEquals(screen.getString(ResourceIds.selectAll), title.tvRight.getText().toString());
        // The title's right button reads "select all" here, so pressing it selects all 12.
        title.btnRight.performClick();
        b.retryButton.performClick();
        TestAccount.waitUntil(() -> sms.isEmpty());
        // With the list empty, the status view is shown.
        assertEquals(View.VISIBLE, b.statusView.getVisibility());
        // deleted on the server too: reopened, the list holds only an SMS received since
        CareServer.shared().receiveSms(WatchSession.IMEI, "13800000099", "sms new");
        List<SmsData> reopened = TestAccount.field(Robolectric.buildActivity(WatchSmsActivity.class).setup().get(), "smsList");
        TestAccount.waitUntil(() -> !reopened.isEmpty());
        // One message arrived after the deletion, so a count of 1 shows all 12 were removed on the
        // server.
        assertEquals(1, reopened.size());

        assertEquals(screen.getString(ResourceIds.settings), title.tvRight.getText().toString());
        title.btnRight.performClick();
        // Once the deletion is over, the title's right button reads "settings" and starts the
        // receive settings screen.
        Intent next = TestAccount.started(screen, SmsReceiveSettingsActivity.class);
        SmsReceiveSettingsActivity settings = Robolectric.buildActivity(SmsReceiveSettingsActivity.class, next).setup().get();
        WatchSession.settle();
        // The receive status as loaded, kept so the toggled value can be checked against it.
        int before = TestAccount.field(settings, "smsReceiveStatus");
        SectionGridBinding rows = TestAccount.field(settings, "binding");
        rows.sectionTwo.performClick();
        // Waits until the status equals getOppositeSex of the value held before the tap.
        TestAccount.waitUntil(() -> receiving(settings) == AppUtils.getOppositeSex(before));
        // The third section is shown only while the status is 1.
        assertEquals(receiving(settings) == 1 ? View.VISIBLE : View.GONE, rows.sectionThree.getVisibility());
        // A second settings screen built from the same intent must load the new status.
        SmsReceiveSettingsActivity again = Robolectric.buildActivity(SmsReceiveSettingsActivity.class, next).setup().get();
        TestAccount.waitUntil(() -> receiving(again) == AppUtils.getOppositeSex(before));
    }

    /** An SMS deleted from the loaded pages shifts none of the next page away: all the others are listed. */
    @Test
    public void nextPageAfterADeleteMissesNone() throws Exception {
        WatchSession.signIn();
        for (int i = 0; i < 25; i++) {
            CareServer.shared().receiveSms(WatchSession.IMEI, "1380000000" + i, "sms " + i);
        }
        GetSmsRequest all = new GetSmsRequest();
        all.setDeviceId(WatchSession.IMEI);
        all.setSize(100);
        // The total is read from the server in one page of up to 100, not assumed from the 25
        // sent.
        int total = TestAccount.api().querySms(all).blockingFirst().getData().getMsgs().size();
        WatchSmsActivity screen = Robolectric.buildActivity(WatchSmsActivity.class).setup().get();
        WatchSession.settle();
        RecyclerStatusBinding b = TestAccount.field(screen, "binding");
        List<SmsData> sms = TestAccount.field(screen, "smsList");
        TestAccount.waitUntil(() -> sms.size() == 10);
        b.listView.scrollBy(0, 100000);
        // Two pages of 10 are loaded before the delete.
        TestAccount.waitUntil(() -> sms.size() == 20);

        ((LinearRowBinding) b.listView.getChildAt(0).getTag()).dateText.performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(true, tap(menu.getContentView(), screen.getString(R.string.chat_menu_delete)));
        // The delete from the row menu drops the list from 20 to 19.
        TestAccount.waitUntil(() -> sms.size() == 19);
        b.listView.scrollBy(0, 100000);
        // The first scroll after the delete must bring in more, and the second must bring in the
        // rest.
        TestAccount.waitUntil(() -> sms.size() > 19);
        b.listView.scrollBy(0, 100000);
        // The list must reach every message left on the server, total - 1; with 25 sent, that is
        // 24.
        TestAccount.waitUntil(() -> sms.size() == total - 1);
    }

    private static int receiving(SmsReceiveSettingsActivity settings) {
        // Reads the screen's private status field as an Integer and unboxes it to int.
        return TestAccount.<Integer>field(settings, "smsReceiveStatus");
    }
}
