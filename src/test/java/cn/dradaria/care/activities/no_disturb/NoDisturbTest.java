package cn.dradaria.care.activities.no_disturb;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.binding.ScrollDetailBinding;
import app.binding.StatusCardBinding;
import app.data.ResourceIds;

import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.bean.ConfigTimeRule;
import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.ModifyConfigRequest;

import com.dorrelix.location.GuardRules;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** No disturb: from the My tab the watch's rules are listed, and a rule's switch turns it off on the watch. */
@RunWith(RobolectricTestRunner.class)
public class NoDisturbTest {
    static final String IMEI = "860000000000003";
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    @Test
    public void ruleIsListedAndSwitchedOff() throws Exception {
        ConfigTimeRule rule = new ConfigTimeRule();
        rule.setName("Homework");
        rule.setWeek("1111100");
        ModifyConfigRequest save = new ModifyConfigRequest();
        save.setDeviceId(IMEI);
        save.setType(6);
        save.setRule(rule);
        TestAccount.api().saveSystemConfig(save).blockingFirst();

        MainActivity main = watch.parent.openMain();
        Intent next = WatchSession.tapMenu(main, ResourceIds.menu_title_7);
        NoDisturbActivity screen = Robolectric.buildActivity(NoDisturbActivity.class, next).setup().get();
        ScrollDetailBinding b = TestAccount.field(screen, "binding");
        TestAccount.waitUntil(() -> b.itemList.getAdapter().getItemCount() == 1);
        StatusCardBinding row = (StatusCardBinding) GuardRules.lastRow(b.itemList).getTag();
        assertEquals("Homework", row.titleView.getText().toString());

        TestAccount.tap(row.secondImage);
        GetConfigRequest query = new GetConfigRequest();
        query.setDeviceId(IMEI);
        TestAccount.waitUntil(() -> TestAccount.api().querySystemConfig(query).blockingFirst().getData().getDisBan().get(0).getStatus() == 2);
    }
}
