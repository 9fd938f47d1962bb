package cn.dradaria.care.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.user_data.CheckPasswordActivity;
import cn.dradaria.care.login.LoginTest;
import cn.dradaria.care.user_data.DestroyAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import cn.dradaria.care.activities.main.TestAccount;

/** Deleting the account starts by typing the account's password again. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {
    @Test
    public void passwordCheckLeadsToTheDeletionScreen() throws Exception {
        LoginTest.storeLoggedInUser();
        CheckPasswordActivity check = Robolectric.buildActivity(CheckPasswordActivity.class).setup().get();
        ((EditText) check.findViewById(R.id.form_input_field)).setText("secret123");
        TestAccount.tap(check.findViewById(R.id.form_confirm_button));
        Intent next = TestAccount.waitFor(() -> shadowOf(check).getNextStartedActivity());
        assertEquals(DestroyAccountActivity.class.getName(), next.getComponent().getClassName());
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
