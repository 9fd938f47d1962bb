package cn.dradaria.care.activities.watch_perm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.ButtonDetailBinding;
import app.binding.ScrollFormBinding;
import app.binding.StatsBinding;

import cn.dradaria.care.activities.bank_main.BankMainActivity;
import cn.dradaria.care.activities.bind_help.BindHelpActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.activities.watch_management.WatchManagementActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the watch management screen, its feature switches and the add-watch home. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsTest {
    static final String IMEI = "860000000000003";
    private TestAccount parent;

    @After
    public void unbindWatch() {
        if (parent != null) {
            parent.unbind(IMEI);
        }
    }

    @Test
    public void managementOpensTheFeatureSwitchesWhichSave() throws Exception {
        parent = TestAccount.register().bind(IMEI);
        parent.loginOnScreen();
        WatchManagementActivity manage = Robolectric.buildActivity(WatchManagementActivity.class).setup().get();
        TestAccount.tap(((ScrollFormBinding) TestAccount.field(manage, "binding")).footerSection);
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(WatchPermAdminActivity.class.getName(), next.getComponent().getClassName());

        WatchPermAdminActivity perm = Robolectric.buildActivity(WatchPermAdminActivity.class, next).setup().get();
        TestAccount.waitFor(() -> Integer.valueOf(0).equals(field(perm)) ? Boolean.TRUE : null);
        TestAccount.tap(((StatsBinding) TestAccount.field(perm, "binding")).valueView5);
        assertEquals(Boolean.TRUE, TestAccount.waitFor(() -> Integer.valueOf(1).equals(field(perm)) ? Boolean.TRUE : null));
    }

    private static Object field(WatchPermAdminActivity perm) {
        try {
            return TestAccount.field(perm, "sportsSwitch");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void addWatchHomeOpensTheHelp() throws Exception {
        Intent bank = TestAccount.register().loginOnScreen();
        BankMainActivity home = Robolectric.buildActivity(BankMainActivity.class, bank).setup().get();
        TestAccount.tap(((ButtonDetailBinding) TestAccount.field(home, "binding")).nameView);
        assertEquals(BindHelpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
