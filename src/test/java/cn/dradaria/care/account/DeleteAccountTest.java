package cn.dradaria.care.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.common.CryptoUtils;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.user_data.CheckPasswordActivity;
import cn.dradaria.care.login.LoginActivity;
import cn.dradaria.care.login.LoginTest;
import cn.dradaria.care.user.newaccount.request.LoginRequest;
import cn.dradaria.care.user_data.DestroyAccountActivity;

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
        ((EditText) check.findViewById(R.id.form_input_field)).setText("secret123");
        TestAccount.tap(check.findViewById(R.id.form_confirm_button));
        Intent next = TestAccount.waitFor(() -> shadowOf(check).getNextStartedActivity());
        assertEquals(DestroyAccountActivity.class.getName(), next.getComponent().getClassName());

        DestroyAccountActivity destroy = Robolectric.buildActivity(DestroyAccountActivity.class, next).setup().get();
        TestAccount.tap(destroy.findViewById(R.id.btn_confirm));
        Intent login = TestAccount.waitFor(() -> shadowOf(destroy).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginRequest again = new LoginRequest();
        again.setLoginName(user.getPhone());
        again.setPassword(CryptoUtils.encryptAes("secret123"));
        assertEquals(CareServer.UNKNOWN_ACCOUNT, TestAccount.accounts().login(again).blockingFirst().getCode());
    }

    @Test
    public void wrongPasswordStaysOnTheCheck() throws Exception {
        LoginTest.storeLoggedInUser();
        CheckPasswordActivity check = Robolectric.buildActivity(CheckPasswordActivity.class).setup().get();
        ((EditText) check.findViewById(R.id.form_input_field)).setText("wrong999");
        TestAccount.tap(check.findViewById(R.id.form_confirm_button));
        assertEquals("wrong password", TestAccount.waitFor(ShadowToast::getTextOfLatestToast));
        assertNull(shadowOf(check).getNextStartedActivity());
    }
}
