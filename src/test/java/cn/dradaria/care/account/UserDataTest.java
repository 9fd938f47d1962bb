/*
 * Drives the account settings screen against the test server, with each test starting from a user
 * stored by LoginTest or a session from WatchSession. Outcomes are read from started intents, from
 * dialogs and drawables on screen, from the Room user table and from the server's own answers to
 * account queries. Tests that change shared state, whether a system property or a watch session,
 * undo it in a finally block so later tests are unaffected.
 */
package cn.dradaria.care.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.LabelButtonInputBinding;
import app.data.RawIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.login.LoginTest;
import cn.dradaria.care.activities.edit_user_phone.EditUserPhoneActivity;
import cn.dradaria.care.activities.relationship.RelationshipActivity;
import cn.dradaria.care.login.LoginActivity;
import cn.dradaria.care.login.SMSCodeReviewActivity;
import cn.dradaria.care.user.newaccount.request.LogoutRequest;
import cn.dradaria.care.user.newaccount.request.QueryAccountRequest;
import cn.dradaria.care.user_data.UserDataActivity;

import com.lk.baselibrary.dao.UserInfo;

import com.lk.baselibrary.dao.room.MyDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.dradaria.care.activities.main.TestAccount;

/** Account settings: logging out, changing the password, the push switch, the phone, the version row's store check; a stale session ends in login. */
@RunWith(RobolectricTestRunner.class)
public class UserDataTest {

    @Test
    public void logOutGoesBackToLogin() throws Exception {
        LoginTest.storeLoggedInUser();
        UserDataActivity settings = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        TestAccount.tap(settings.findViewById(R.id.btn_logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Clicks the button with the confirm_ok id, the same id ConfirmDialog gives its confirm
        // button.
        confirm.findViewById(R.id.confirm_ok).performClick();
        TestAccount.started(settings, LoginActivity.class);
        // Logging out must also empty the local user table, not only switch screens.
        assertTrue(MyDataBase.getInstance(RuntimeEnvironment.getApplication()).getUserInfoDao().getAll().isEmpty());
    }

    @Test
    public void changePasswordAsksForTheSmsCodeUnderItsOwnTitle() throws Exception {
        LoginTest.storeLoggedInUser();
        UserDataActivity settings = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        TestAccount.tap(settings.findViewById(R.id.layout_modify_account));
        // The password change is started for a result, so its intent is taken from
        // getNextStartedActivityForResult.
        SMSCodeReviewActivity code = Robolectric.buildActivity(SMSCodeReviewActivity.class, shadowOf(settings).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("Change password", ((TextView) code.findViewById(R.id.tv_left)).getText().toString());
    }

    /** The update check answers from the store's version code: only a newer one makes the version row offer the update. */
    @Test
    public void versionRowOffersAnUpdateOnlyWhenTheStoreHasANewerVersion() throws Exception {
        LoginTest.storeLoggedInUser();
        UserDataActivity same = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        WatchSession.settle();
        TestAccount.tap(same.findViewById(R.id.layout_version));
        // Without a newer store version, the tap opens no dialog and both version markers stay
        // GONE.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, same.findViewById(R.id.button_panel_thumb_one).getVisibility());
        assertEquals(View.GONE, same.findViewById(R.id.button_panel_icon_two).getVisibility());

        // This system property sets the version code the store check reports; it is cleared in
        // finally because properties are shared by the whole test process.
        System.setProperty("care.store.versionCode", "2");
        try {
            UserDataActivity newer = Robolectric.buildActivity(UserDataActivity.class).setup().get();
            // The tap is repeated until a dialog shows, because the newer version is known only
            // once the store check has answered.
            TestAccount.waitUntil(() -> {
                newer.findViewById(R.id.layout_version).performClick();
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            });
            // the version rows' two markers show the update
            for (int id : new int[] {R.id.button_panel_thumb_one, R.id.button_panel_icon_two}) {
                ImageView marker = newer.findViewById(id);
                assertTrue(marker.getVisibility() == View.VISIBLE && marker.getDrawable() != null);
            }
        } finally {
            System.clearProperty("care.store.versionCode");
        }
    }

    private static boolean pushShows(UserDataActivity screen, int icon) {
        ImageButton push = screen.findViewById(R.id.iv_push_switch);
        // Compares the resource id Robolectric recorded when the drawable was created, which tells
        // the on and off switch images apart.
        return push.getDrawable() != null && shadowOf(push.getDrawable()).getCreatedFromResId() == icon;
    }

    @Test
    public void pushSwitchTurnedOffStaysOffOnReopening() throws Exception {
        LoginTest.storeLoggedInUser();
        UserDataActivity settings = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        // Waits for the switch to show on first, so the tap below is known to turn it off.
        TestAccount.waitUntil(() -> pushShows(settings, RawIds.ic_switch_on));
        TestAccount.tap(settings.findViewById(R.id.iv_push_switch));
        TestAccount.waitUntil(() -> pushShows(settings, RawIds.ic_switch_off));
        // A fresh activity must show off, so the setting has to be kept outside the first activity
        // instance.
        UserDataActivity reopened = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        TestAccount.waitUntil(() -> pushShows(reopened, RawIds.ic_switch_off));
    }

    @Test
    public void aSessionLoggedOutElsewhereEndsInTheLoginScreen() throws Exception {
        UserInfo user = LoginTest.storeLoggedInUser();
        LogoutRequest logout = new LogoutRequest();
        logout.setToken(user.getAccesstoken());
        // The token is invalidated on the server before the screen opens, which imitates a logout
        // from elsewhere.
        TestAccount.accounts().logout(logout).blockingFirst();
        Robolectric.buildActivity(UserDataActivity.class).setup();
        // The started login intent is read from the application's shadow, not from an activity's.
        Intent next = TestAccount.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MyDataBase.getInstance(RuntimeEnvironment.getApplication()).getUserInfoDao().getAll().isEmpty());
    }

    @Test
    public void theWatchsOwnerIsStoredAsAdminWhenTheDevicesAreRefreshed() throws Exception {
        WatchSession.signIn();
        try {
            UserDataActivity settings = Robolectric.buildActivity(UserDataActivity.class).setup().get();
            TestAccount.tap(settings.findViewById(R.id.layout_destroy_account));
            TestAccount.waitFor(() -> shadowOf(settings).getNextStartedActivity());
            // After the devices are refreshed, the first stored user must be flagged as admin.
            assertTrue(MyDataBase.getInstance(RuntimeEnvironment.getApplication()).getUserInfoDao().getAll().get(0).getIsAdmin());
        } finally {
            // The session is released even when the assertion fails, so the signed-in watch
            // session does not carry into later tests.
            WatchSession.release();
        }
    }

    @Test
    public void phoneTypedBeforeBindingIsKeptOnTheAccount() throws Exception {
        UserInfo user = LoginTest.storeLoggedInUser();
        EditUserPhoneActivity screen = Robolectric.buildActivity(EditUserPhoneActivity.class,
                new Intent().putExtra("bind_imei", "860000000000002")).setup().get();
        LabelButtonInputBinding form = TestAccount.field(screen, "binding");
        form.inputField.setText("13911112222");
        TestAccount.tap(form.actionButton);
        TestAccount.started(screen, RelationshipActivity.class);
        QueryAccountRequest query = new QueryAccountRequest();
        query.setToken(user.getAccesstoken());
        // The phone must come back from the server's account query, not just appear on the screen.
        assertEquals("13911112222", TestAccount.accounts().queryAccount(query).blockingFirst().getData().getPhone());
    }
}
