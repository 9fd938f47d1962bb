/*
 * Each test registers a fresh parent account and binds it to a fixed watch IMEI, and the @After
 * method unbinds it so the next test can bind it again. The gauge helper sets the battery level on
 * the server and opens the management screen. It waits for the level to appear, checks that the
 * bar's progress matches the text, and draws the bar into a given bitmap. The tests cover the
 * battery gauge, the feature switch that persists across screens, the security guard menu, the
 * battery report prompt and the add-watch home.
 */
package cn.dradaria.care.activities.watch_perm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.binding.ButtonDetailBinding;
import app.binding.ScrollFormBinding;
import app.binding.StatsBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.bank_main.BankMainActivity;
import cn.dradaria.care.activities.bind_help.BindHelpActivity;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.activities.watch_management.WatchManagementActivity;

import app.data.ResourceIds;

import res.StringRes;

import com.dorrelix.location.function.security_guard.SecurityGuardActivity;
import com.lk.baselibrary.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import vendorserver.CareServer;

/** The watch management screen, its feature switches and the add-watch home. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsTest {
    static final String IMEI = "860000000000003";
    /**
     * Stays null when a test never binds the watch, as in the add-watch test, and then the unbind
     * is skipped.
     */
    private TestAccount parent;

    @After
    public void unbindWatch() {
        if (parent != null) {
            parent.unbind(IMEI);
        }
    }

    /** The management screen once it shows the battery level the watch reported, and its gauge as drawn. */
    private static WatchManagementActivity gauge(int percent, Bitmap drawn) throws Exception {
        // The level is set before the screen is built, so its first load reports it.
        CareServer.shared().battery(IMEI, percent);
        WatchManagementActivity manage = Robolectric.buildActivity(WatchManagementActivity.class).setup().get();
        ScrollFormBinding form = TestAccount.field(manage, "binding");
        // The level arrives after setup returns, so the label is polled until it shows this
        // percent.
        TestAccount.waitUntil(() -> manage.getString(StringRes.battery_percent, percent).equals(form.valueTwo.getText().toString()));
        // the battery gauge is filled to the level it names
        assertEquals(manage.getString(StringRes.battery_percent, form.loadingBar.getProgress()), form.valueTwo.getText().toString());
        // The bar is measured and laid out at the bitmap's size, 200 by 20 here, since it is in no
        // shown window.
        form.loadingBar.measure(View.MeasureSpec.makeMeasureSpec(drawn.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(drawn.getHeight(), View.MeasureSpec.EXACTLY));
        form.loadingBar.layout(0, 0, drawn.getWidth(), drawn.getHeight());
        form.loadingBar.draw(new Canvas(drawn));
        return manage;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void managementOpensTheFeatureSwitchesWhichSaveAndLetTheSecurityGuardOpen() throws Exception {
        parent = TestAccount.register().bind(IMEI);
        parent.loginOnScreen();
        Bitmap full = Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888);
        gauge(90, full);
        Bitmap low = Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888);
        WatchManagementActivity manage = gauge(12, low);
        // Drawings at 90 and 12 percent must differ, so the fill follows the level.
        assertFalse(low.sameAs(full));
        TestAccount.tap(((ScrollFormBinding) TestAccount.field(manage, "binding")).footerSection);
        // The intent the management screen started is used to build the next screen.
        Intent next = TestAccount.started(manage, WatchPermAdminActivity.class);

        WatchPermAdminActivity perm = Robolectric.buildActivity(WatchPermAdminActivity.class, next).setup().get();
        // A newly bound watch starts with the position switch at 0, and tapping valueView3 must
        // turn it to 1.
        TestAccount.waitUntil(() -> Integer.valueOf(0).equals(TestAccount.field(perm, "positionSwitch")));
        TestAccount.tap(((StatsBinding) TestAccount.field(perm, "binding")).valueView3);
        TestAccount.waitUntil(() -> Integer.valueOf(1).equals(TestAccount.field(perm, "positionSwitch")));
        // A second screen built with no extras must also read 1, so the change was saved and not
        // only held in the first screen's field.
        WatchPermAdminActivity reopened = Robolectric.buildActivity(WatchPermAdminActivity.class).setup().get();
        TestAccount.waitUntil(() -> Integer.valueOf(1).equals(TestAccount.field(reopened, "positionSwitch")));
        // the location tab loads the watch's details, so the My tab's security guard opens
        MainActivity main = parent.openMain();
        TestAccount.waitUntil(() -> MyApplication.getAppComponent().dataCache().getMsgResponse() != null);
        // tapMenu gives back the intent the menu row started, and its target must be the security
        // guard screen.
        assertEquals(SecurityGuardActivity.class.getName(), WatchSession.tapMenu(main, ResourceIds.menu_title_5).getComponent().getClassName());
    }

    @Test
    public void batteryReportPromptShowsUntilReportingIsTurnedOn() throws Exception {
        parent = TestAccount.register().bind(IMEI);
        parent.loginOnScreen();
        Robolectric.buildActivity(WatchManagementActivity.class).setup();
        // The prompt shows up without any tap, so the test polls until a dialog is showing.
        TestAccount.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The positive button accepts the prompt and turns reporting on.
        TestAccount.tap(prompt.findViewById(R.id.builder_positive));
        WatchSession.settle();
        Robolectric.buildActivity(WatchManagementActivity.class).setup();
        WatchSession.settle();
        // ShadowDialog keeps the latest dialog across activities, so still finding the first
        // prompt shows that the second screen opened no new dialog.
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void addWatchHomeOpensTheHelp() throws Exception {
        // No watch is bound to this account, and loginOnScreen returns the intent the login leads
        // to, which builds the add-watch home.
        Intent bank = TestAccount.register().loginOnScreen();
        BankMainActivity home = Robolectric.buildActivity(BankMainActivity.class, bank).setup().get();
        TestAccount.tap(((ButtonDetailBinding) TestAccount.field(home, "binding")).nameView);
        // Tapping the name view on the home screen must start the bind help screen.
        assertEquals(BindHelpActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
