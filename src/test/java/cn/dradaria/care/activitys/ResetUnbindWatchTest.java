/*
 * Checks the reset and unbind screen against a test account that has IMEI bound. Before the test
 * the account's user and device are stored and set as the current session, and the card holds one
 * enabled profile. The screen is opened with that profile's ICCID, its three texts are checked,
 * and its first button is pressed once it is enabled. The test then expects the unbind success
 * screen, an empty card with exactly one reset, and no owned devices left on the account when
 * asked through the API.
 */
package cn.dradaria.care.activitys;

import static cn.dradaria.care.activities.main.TestAccount.field;
import static cn.dradaria.care.activities.main.TestAccount.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.ItemButtonBinding;
import app.data.DataCache;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.activities.unbind_success.UnbindSuccessActivity;
import cn.dradaria.care.activitys.ug.data.BaseProfileInfo;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the countdown, the watch is unbound from the account, its profile deleted and the watch reset. */
@RunWith(RobolectricTestRunner.class)
public class ResetUnbindWatchTest {
    private static final String IMEI = "860000000000003";
    private static final String ICCID = "89860000000000000001";
    private EsimBed bed;
    private TestAccount parent;

    @Before
    public void boundWatch() throws Exception {
        // The account's openid and token are copied into the stored user, so the screen's calls
        // run as this account. They are reused at the end to ask the service for the account's
        // devices.
        parent = TestAccount.register().bind(IMEI);
        DataCache session = MyApplication.getAppComponent().dataCache();
        UserInfo user = new UserInfo();
        user.setOpenid(parent.openid);
        user.setAccesstoken(parent.token);
        MyApplication.getAppComponent().database().getUserInfoDao().insertOrReplace(user);
        session.setUser(user);
        DeviceInfo device = new DeviceInfo();
        device.setImei(IMEI);
        device.setIdentity("admin");
        MyApplication.getAppComponent().database().getDeviceInfoDao().insertOrReplace(device);
        session.setDevice(device);
        bed = new EsimBed().withProfile(ICCID, "Home", 1);
        bed.connect();
    }

    @After
    public void close() throws Exception {
        bed.close();
    }

    @Test
    public void confirmedResetUnbindsAndClearsTheWatch() throws Exception {
        BaseProfileInfo profile = new BaseProfileInfo();
        profile.setIccid(ICCID);
        // Only the ICCID is set on the profile passed in; it names the profile the card is
        // expected to lose.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetUnbindWatchActivity.class).putExtra("INTENT_DATA", profile);
        ResetUnbindWatchActivity reset = Robolectric.buildActivity(ResetUnbindWatchActivity.class, intent).setup().get();
        ItemButtonBinding screen = field(reset, "binding");
        assertEquals(reset.getString(R.string.esim_reset_unbind_title), screen.titleView.getText().toString());
        assertEquals(reset.getString(R.string.esim_reset_unbind_message), screen.messageView.getText().toString());
        assertEquals(reset.getString(R.string.esim_reset_unbind_footer), screen.footerView.getText().toString());
        // Clicking while the button is disabled would do nothing, so the test polls until it is
        // enabled.
        waitUntil(() -> screen.firstButton.isEnabled());
        screen.firstButton.performClick();
        // The success screen is started asynchronously; peeking waits for it without taking it off
        // the queue.
        waitUntil(() -> shadowOf(reset).peekNextStartedActivity() != null);
        assertEquals(UnbindSuccessActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
        assertTrue(bed.card.profiles.isEmpty());
        assertEquals(1, bed.card.resets);
        // blockingFirst waits for the service's first answer, so the unbind is checked against the
        // account on the server rather than against local data.
        assertTrue(TestAccount.api().getRelatedDevices(parent.openid, parent.token).blockingFirst().getOwnedDevices().isEmpty());
    }
}
