/*
 * Runs account deletion end to end against the test server, starting from a stored logged-in user.
 * The user passes either the password check screen or, from the no-watch home screen, a password
 * and SMS code check, and confirmDeletes finishes on the destroy screen. Success is shown by a
 * fresh login with the old phone and password being answered with CareServer.UNKNOWN_ACCOUNT. A
 * wrong password must leave the check screen with a toast and no next screen.
 */
package cn.dradaria.care.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.ButtonDetailBinding;
import app.common.CryptoUtils;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.bank_main.BankMainActivity;
import cn.dradaria.care.activities.user_data.CheckPasswordActivity;
import cn.dradaria.care.login.LoginActivity;
import cn.dradaria.care.login.LoginTest;
import cn.dradaria.care.user.newaccount.request.LoginRequest;
import cn.dradaria.care.user_data.DestroyAccountActivity;
import cn.dradaria.care.user_data.SecurityVerificationActivity;

import com.lk.baselibrary.dao.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import vendorserver.CareServer;
import cn.dradaria.care.activities.main.TestAccount;

/** Deleting the account starts by typing the account's password again, then confirming. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    @Test
    public void passwordCheckThenConfirmDeletesTheAccount() throws Exception {
        UserInfo user = LoginTest.storeLoggedInUser();
        CheckPasswordActivity check = Robolectric.buildActivity(CheckPasswordActivity.class).setup().get();
        assertEquals("Delete account", ((TextView) check.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) check.findViewById(R.id.form_input_field)).setText("secret123");
        TestAccount.tap(check.findViewById(R.id.form_confirm_button));
        confirmDeletes(TestAccount.waitFor(() -> shadowOf(check).getNextStartedActivity()), user);
    }

    /** The no-watch screen's delete asks for the password and an SMS code. */
    @Test
    public void fromTheNoWatchScreenPasswordAndSmsCodeDeleteTheAccount() throws Exception {
        UserInfo user = LoginTest.storeLoggedInUser();
        BankMainActivity home = Robolectric.buildActivity(BankMainActivity.class).setup().get();
        // The home screen's delete entry is the binding's detailView, taken from the activity's
        // field named binding.
        TestAccount.tap(((ButtonDetailBinding) TestAccount.field(home, "binding")).detailView);
        // The intent the home screen started is reused to build the verification screen, so that
        // screen receives the same extras.
        SecurityVerificationActivity check = Robolectric.buildActivity(SecurityVerificationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TestAccount.tap(check.findViewById(R.id.tv_get_code));
        CareServer server = CareServer.shared();
        // After the get-code tap, the SMS code is read back from the shared test server for the
        // user's phone.
        String code = TestAccount.waitFor(() -> server.smsCodeFor(user.getPhone()));
        ((EditText) check.findViewById(R.id.form_first_input)).setText(TestAccount.PASSWORD);
        ((EditText) check.findViewById(R.id.form_second_input)).setText(code);
        TestAccount.tap(check.findViewById(R.id.btn_confirm));
        confirmDeletes(TestAccount.waitFor(() -> shadowOf(check).getNextStartedActivity()), user);
    }

    private static void confirmDeletes(Intent next, UserInfo user) throws Exception {
        // Both routes must land on DestroyAccountActivity before the final confirm.
        assertEquals(DestroyAccountActivity.class.getName(), next.getComponent().getClassName());
        DestroyAccountActivity destroy = Robolectric.buildActivity(DestroyAccountActivity.class, next).setup().get();
        TestAccount.tap(destroy.findViewById(R.id.btn_confirm));
        // Deletion is expected to end on LoginActivity.
        Intent login = TestAccount.started(destroy, LoginActivity.class);
        LoginRequest again = new LoginRequest();
        again.setLoginName(user.getPhone());
        // The password is encrypted with CryptoUtils.encryptAes before it is put on the login
        // request.
        again.setPassword(CryptoUtils.encryptAes("secret123"));
        // UNKNOWN_ACCOUNT, rather than a wrong-password code, shows that the account itself is
        // gone and not merely logged out.
        assertEquals(CareServer.UNKNOWN_ACCOUNT, TestAccount.accounts().login(again).blockingFirst().getCode());
    }

    @Test
    public void wrongPasswordStaysOnTheCheck() throws Exception {
        LoginTest.storeLoggedInUser();
        CheckPasswordActivity check = Robolectric.buildActivity(CheckPasswordActivity.class).setup().get();
        ((EditText) check.findViewById(R.id.form_input_field)).setText("wrong999");
        TestAccount.tap(check.findViewById(R.id.form_confirm_button));
        // Waiting for the toast first lets the rejected check finish before the test asserts that
        // no screen was started.
        assertEquals("wrong password", TestAccount.waitFor(ShadowToast::getTextOfLatestToast));
        assertNull(shadowOf(check).getNextStartedActivity());
    }
}
