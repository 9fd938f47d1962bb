/*
 * Starts SplashActivity the way the launcher does, by resolving the package's launch intent, and
 * checks each route out of it. On a first start a consent dialog appears. Its last clickable link
 * opens WebActivity while the dialog stays up, agreeing stores agree_protocol and moves on to
 * GuideActivity, and cancelling kills the process. With consent given and the guide seen, the
 * splash goes to LoginActivity, or to BankMainActivity for a stored logged-in user with no
 * watches. Each test begins with agree_protocol false and an empty user table, as firstStart sets
 * them.
 */
package cn.dradaria.care.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.common.PrefsStore;
import app.common.SharedPrefsUtils;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.bank_main.BankMainActivity;

import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import cn.dradaria.care.activities.guide.GuideActivity;
import cn.dradaria.care.activities.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import vendorserver.CareServer;
import cn.dradaria.care.activities.main.TestAccount;

/** The app's start: launcher, protocol consent dialog, then guide or login. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void firstStart() {
        // Reset before every test, since stored users and prefs can carry over from earlier tests
        // in the same JVM, as the device table does below.
        PrefsStore.getInstance().putBoolean("agree_protocol", false);
        MyDataBase.getInstance(RuntimeEnvironment.getApplication()).getUserInfoDao().deleteAll();
    }

    private SplashActivity startFromLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        // Asserting that the launch intent targets SplashActivity checks the manifest's launcher
        // entry, not just the activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    @Test
    public void launcherShowsTheConsentDialog() {
        SplashActivity splash = startFromLauncher();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.protocol_message);
        // Collects every ClickableSpan in the message; the test clicks the last one.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[links.length - 1].onClick(message);
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals("cn.dradaria.care.function.web.WebActivity", page.getComponent().getClassName());
        // Opening a linked page leaves the dialog showing, so consent is still pending.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreeingOnFirstStartOpensTheGuide() throws Exception {
        SplashActivity splash = startFromLauncher();
        // Idling lets the work the click posted run before the start is checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.protocol_agree).performClick();
        ShadowLooper.idleMainLooper();
        TestAccount.started(splash, GuideActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(PrefsStore.getInstance().getBoolean("agree_protocol", false));
        // The latest dialog is still the consent dialog, and agreeing has dismissed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void agreedBeforeAndGuideSeenGoesToLogin() {
        PrefsStore.getInstance().putBoolean("agree_protocol", true);
        SharedPrefsUtils.putBoolean("firstUse", false);
        SplashActivity splash = startFromLauncher();
        // No dialog is shown at all when consent was already given.
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("cn.dradaria.care.login.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void disagreeingEndsTheApp() {
        startFromLauncher();
        ShadowDialog.getLatestDialog().findViewById(R.id.protocol_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The kill runs from posted work, so 200 ms of looper time pass before ShadowProcess is
        // asked whether this pid was killed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Declining must not record consent.
        assertFalse(PrefsStore.getInstance().getBoolean("agree_protocol", false));
    }

    @Test
    public void loggedInUserWithoutAWatchIsSentToBinding() throws Exception {
        // Makes sure the shared server exists before storeLoggedInUser runs.
        CareServer.shared();
        UserInfo user = cn.dradaria.care.login.LoginTest.storeLoggedInUser();
        // watches stored by earlier tests of this JVM
        MyDataBase.getInstance(RuntimeEnvironment.getApplication()).getDeviceInfoDao().deleteAll();
        PrefsStore.getInstance().putBoolean("agree_protocol", true);
        SharedPrefsUtils.putBoolean("firstUse", false);
        SplashActivity splash = startFromLauncher();
        // With a stored user and an empty device table, the splash routes to BankMainActivity and
        // passes the user's openid as open_id.
        Intent next = TestAccount.started(splash, BankMainActivity.class);
        assertEquals(user.getOpenid(), next.getStringExtra("open_id"));
    }
}
