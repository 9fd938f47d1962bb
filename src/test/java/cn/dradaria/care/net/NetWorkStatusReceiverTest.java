/*
 * Checks how NetWorkStatusReceiver reacts to a connectivity broadcast while a local test server
 * runs and the Room user table holds only one user with an openid and token the server does not
 * recognise. In the foreground the device refresh meets that stale session and the app starts
 * LoginActivity. With the process marked cached it starts nothing. Both tests call onReceive
 * directly and then pump the main looper, because the result arrives later on the main thread.
 */
package cn.dradaria.care.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import tools.TestServers;

@RunWith(RobolectricTestRunner.class)
public class NetWorkStatusReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A user whose session the server no longer knows: refreshing the devices logs them out. */
    @Before
    public void staleSession() throws Exception {
        TestServers.start();
        UserInfo user = new UserInfo();
        user.setOpenid("gone");
        user.setAccesstoken("stale");
        // Cleared first so the stale user is the only stored row, whatever earlier tests in the
        // same process left behind.
        MyDataBase.getInstance(context).getUserInfoDao().deleteAll();
        MyDataBase.getInstance(context).getUserInfoDao().insert(user);
    }

    private Intent networkBack() {
        // Only the action is set; the receiver gets no extras describing the network.
        return new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Test
    public void networkBackInForegroundRefreshesDevicesAndEndsStaleSession() throws Exception {
        // Gives a foreground screen whose started activities the test can read.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        new NetWorkStatusReceiver().onReceive(context, networkBack());

        Intent next = null;
        // Polls up to 100 times at 50 ms, about 5 s in all; each pass idles the main looper so
        // callbacks posted by the background request can run.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals("cn.dradaria.care.login.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void networkBackInBackgroundDoesNothing() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo(context.getPackageName(), 1, null);
        // IMPORTANCE_CACHED makes the app's only listed process look backgrounded to any
        // ActivityManager check the receiver makes.
        app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(app));

        new NetWorkStatusReceiver().onReceive(context, networkBack());
        // A fixed 500 ms wait, then one looper idle, gives any request that was started time to
        // post its result before the test asserts that nothing was launched.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
