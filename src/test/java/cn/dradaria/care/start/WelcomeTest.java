/*
 * Runs WelcomeActivity three times in one test. Each time it lets 2.1 s of main-looper time pass
 * and then reads the class of the next activity started. With no stored user the first run goes to
 * GuideActivity and the second to LoginActivity, so the guide is shown only once. Once a logged-in
 * user is stored, the third run goes to MainActivity.
 */
package cn.dradaria.care.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lk.baselibrary.dao.room.MyDataBase;

import cn.dradaria.care.activities.guide.GuideActivity;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.welcome.WelcomeActivity;
import cn.dradaria.care.login.LoginTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import vendorserver.CareServer;
import cn.dradaria.care.activities.main.TestAccount;

/** The welcome screen routes to the guide once, then to login, or to main for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    private static String next() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // 2100 ms of looper time lets the screen's delayed routing run; waitFor then polls for the
        // start it makes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return TestAccount.waitFor(() -> shadowOf(welcome).getNextStartedActivity()).getComponent().getClassName();
    }

    @Test
    public void routesToGuideThenLoginThenMain() throws Exception {
        // The three calls below must stay in this order, because each route depends on what the
        // earlier runs left stored.
        MyDataBase.getInstance(RuntimeEnvironment.getApplication()).getUserInfoDao().deleteAll();
        assertEquals(GuideActivity.class.getName(), next());
        assertEquals("cn.dradaria.care.login.LoginActivity", next());
        // Makes sure the shared server is up before a logged-in user is stored.
        CareServer.shared();
        LoginTest.storeLoggedInUser();
        assertEquals(MainActivity.class.getName(), next());
    }
}
