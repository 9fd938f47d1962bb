/*
 * Tests the no-disturb rules screen for the watch bound by the WithWatch rule. Each test saves a
 * Homework rule through the API, logs the parent in, opens the screen from the My tab menu and
 * waits for its list. The first test taps the rule's switch and polls the server until that rule
 * has status 2. The second stops the server's HTTP listener before the tap, restarts it in a
 * finally block, and checks that the row keeps status 1.
 */
package cn.dradaria.care.activities.no_disturb;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import app.binding.ScrollDetailBinding;
import app.binding.StatusCardBinding;
import app.data.ResourceIds;

import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.adapters.TimeRuleAdapter;
import cn.dradaria.care.bean.ConfigTimeRule;
import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.ModifyConfigRequest;

import com.dorrelix.location.GuardRules;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vendorserver.CareServer;

/** No disturb: from the My tab the watch's rules are listed, and a rule's switch turns it off on the watch. */
@RunWith(RobolectricTestRunner.class)
public class NoDisturbTest {
    static final String IMEI = "860000000000003";
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    @Test
    public void ruleIsListedAndSwitchedOff() throws Exception {
        saveHomeworkRule();

        MainActivity main = watch.parent.openMain();
        Intent next = WatchSession.tapMenu(main, ResourceIds.menu_title_7);
        NoDisturbActivity screen = Robolectric.buildActivity(NoDisturbActivity.class, next).setup().get();
        ScrollDetailBinding b = TestAccount.field(screen, "binding");
        // One row is expected: the Homework rule saved before login.
        TestAccount.waitUntil(() -> b.itemList.getAdapter().getItemCount() == 1);
        // The last row's tag holds its StatusCardBinding, so the card's title and switch image can
        // be read directly.
        StatusCardBinding row = (StatusCardBinding) GuardRules.lastRow(b.itemList).getTag();
        assertEquals("Homework", row.titleView.getText().toString());

        TestAccount.tap(row.secondImage);
        GetConfigRequest query = new GetConfigRequest();
        query.setDeviceId(IMEI);
        // The server is polled, not the screen: the first no-disturb rule it returns must reach
        // status 2 after the tap.
        TestAccount.waitUntil(() -> TestAccount.api().querySystemConfig(query).blockingFirst().getData().getDisBan().get(0).getStatus() == 2);
    }

    /** A rule switched while the server cannot be reached keeps the status the server has. */
    @Test
    public void ruleSwitchThatIsNotSavedKeepsItsStatus() throws Exception {
        saveHomeworkRule();
        GetConfigRequest query = new GetConfigRequest();
        query.setDeviceId(IMEI);
        // The count comes from the server so that the waits below do not depend on how many rules
        // the watch already holds; the rule tapped is the last row, at index rules - 1.
        int rules = TestAccount.api().querySystemConfig(query).blockingFirst().getData().getDisBan().size();

        Intent next = WatchSession.tapMenu(watch.parent.openMain(), ResourceIds.menu_title_7);
        NoDisturbActivity screen = Robolectric.buildActivity(NoDisturbActivity.class, next).setup().get();
        ScrollDetailBinding b = TestAccount.field(screen, "binding");
        TestAccount.waitUntil(() -> b.itemList.getAdapter().getItemCount() == rules);
        View loading = TestAccount.field(screen, "progressBar");
        // Loading has to finish before the server stops, or the list's own load would fail instead
        // of the switch's save.
        TestAccount.waitUntil(() -> loading.getVisibility() != View.VISIBLE);
        // The HttpServer is read from CareServer's private http field, and stop(0) closes it at
        // once so that the switch's save cannot get through.
        HttpServer http = TestAccount.field(CareServer.shared(), "http");
        http.stop(0);
        try {
            TestAccount.tap(((StatusCardBinding) GuardRules.lastRow(b.itemList).getTag()).secondImage);
            // Waiting for the progress bar to hide lets the failed save come back before the
            // server starts again.
            TestAccount.waitUntil(() -> loading.getVisibility() != View.VISIBLE);
        } finally {
            // Restarting in finally, on the configured port, leaves the server up for later tests
            // even when the tap or the wait throws.
            CareServer.shared().start(CareServer.configuredPort());
        }
        TimeRuleAdapter adapter = (TimeRuleAdapter) b.itemList.getAdapter();
        // Status 1 is what the rule still has on the server; a switch that was not saved must
        // leave the row at that status.
        assertEquals(1, adapter.getItem(rules - 1).getStatus());
    }

    /** Saves a "Homework" rule for the watch on the server, as the watch's owner would. */
    private static void saveHomeworkRule() {
        ConfigTimeRule rule = new ConfigTimeRule();
        rule.setName("Homework");
        rule.setWeek("1111100");
        ModifyConfigRequest save = new ModifyConfigRequest();
        save.setDeviceId(IMEI);
        save.setType(6);
        save.setRule(rule);
        // blockingFirst waits for the save, so the rule is on the server before any screen opens.
        TestAccount.api().saveSystemConfig(save).blockingFirst();
    }
}
