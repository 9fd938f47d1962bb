/*
 * Drives LoginActivity through its real views. typeAndLogin builds the screen, fills in account
 * and password, ticks the agreement box if asked, and taps login. The tests then check what the
 * screen shows (a hint, a field error or a toast) and whether another activity was started.
 * storeLoggedInUser registers an account and writes it into both the Room user table and the app's
 * data cache. The broker test disconnects MQTT first, so any connection it sees can only come from
 * this login.
 */
package cn.dradaria.care.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.dradaria.care.R;

import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import push.MqttManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.dradaria.care.activities.main.TestAccount;

/** Logging in against the vendor stand-in, typed and tapped as a person would. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /** A registered account logged in on the stand-in and stored as the app's user. */
    public static UserInfo storeLoggedInUser() throws Exception {
        // Registration comes first, so the openid, token and phone copied into the UserInfo are
        // ones the server accepts.
        TestAccount account = TestAccount.register();
        UserInfo user = new UserInfo();
        user.setOpenid(account.openid);
        user.setAccesstoken(account.token);
        user.setPhone(account.phone);
        MyDataBase.getInstance(RuntimeEnvironment.getApplication()).getUserInfoDao().deleteAll(); // one signed-in user
        MyDataBase.getInstance(RuntimeEnvironment.getApplication()).getUserInfoDao().insertOrReplace(user);
        // The cache is set along with the database, so both places that hold the current user
        // agree.
        com.lk.baselibrary.MyApplication.getAppComponent().dataCache().setUser(user);
        return user;
    }

    /**
     * With tick false the agreement box is left as the screen created it, and the login button is
     * pressed through TestAccount.tap.
     */
    private static LoginActivity typeAndLogin(String account, String password, boolean tick) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.accountInput)).setText(account);
        ((EditText) activity.findViewById(R.id.passwordInput)).setText(password);
        if (tick) {
            ((CheckBox) activity.findViewById(R.id.agreeCheckBox)).setChecked(true);
        }
        TestAccount.tap(activity.findViewById(R.id.loginButton));
        return activity;
    }

    @Test
    public void loginWaitsForTheAgreementBox() throws Exception {
        LoginActivity activity = typeAndLogin("13900001111", "secret123", false);
        // Without the tick the hint shows, the button stays enabled, and no activity starts.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loginHintText).getVisibility());
        assertTrue(activity.findViewById(R.id.loginButton).isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // A phone that is really registered makes the password the only thing wrong, and the toast
        // must carry the server's own message.
        String phone = TestAccount.register().phone;
        typeAndLogin(phone, "wrong-pass", true);
        assertEquals("wrong password", TestAccount.waitFor(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void invalidAccountIsRejectedBeforeAnyRequest() throws Exception {
        // 12ab fails the account rule, so the account field's error text is filled in.
        LoginActivity activity = typeAndLogin("12ab", "secret123", true);
        assertTrue(((android.widget.TextView) activity.findViewById(R.id.accountError)).getText().length() > 0);
        assertTrue(activity.findViewById(R.id.loginButton).isEnabled());
    }

    /** Logged in with a watch, the app is on the broker as soon as the login has stored the watches. */
    @Test
    public void loginWithAWatchConnectsToTheBroker() throws Exception {
        String imei = "860000000000002";
        TestAccount parent = TestAccount.register().bind(imei);
        try {
            // Disconnecting first means the awaited connection comes from this login; the finally
            // block unbinds the watch even when the wait fails, so other tests can bind the same
            // IMEI.
            MqttManager.getInstance().disconnect();
            parent.loginOnScreen();
            TestAccount.waitUntil(() -> MqttManager.getInstance().isConnected());
        } finally {
            parent.unbind(imei);
        }
    }
}
