/*
 * Drives the forgotten-password flow end to end under Robolectric against a shared CareServer. A
 * registered account's phone goes into SMSCodeReviewActivity, the code the server holds for that
 * phone is read back and submitted, and the intent that screen starts is used to build
 * SetNewPasswordActivity and set a new password. The change is proved by logging in through the
 * account API with the AES-encrypted new password. The second test builds a dynamic proxy
 * implementing AccountService that records its request argument, so CaptchaPresenter's request can
 * be inspected with no network.
 */
package cn.dradaria.care.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import account.api.AccountService;

import app.common.CryptoUtils;
import app.common.ResponseChecks;

import cn.dradaria.care.R;
import cn.dradaria.care.user.newaccount.request.CheckVrCodeRequest;
import cn.dradaria.care.user.newaccount.request.LoginRequest;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Proxy;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vendorserver.CareServer;
import cn.dradaria.care.activities.main.TestAccount;

/** Forgotten password: SMS code for the phone, then a new password that logs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    /**
     * Assigned once before any test runs and read by the first test to look up the SMS code sent
     * to a phone.
     */
    private static CareServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // @BeforeClass runs this once, ahead of every test in the class, so the field is set
        // before it is read.
        server = CareServer.shared();
    }

    @Test
    public void smsCodeThenNewPasswordReplacesTheOldOne() throws Exception {
        String phone = TestAccount.register().phone;
        // The SET_NEW_PASSWORD_TYPE extra selects the screen's mode; with 4 the test expects the
        // path that ends in SetNewPasswordActivity.
        Intent forgot = new Intent().putExtra("SET_NEW_PASSWORD_TYPE", 4);
        SMSCodeReviewActivity review = Robolectric.buildActivity(SMSCodeReviewActivity.class, forgot).setup().get();
        ((EditText) review.findViewById(R.id.linear_form_first_input)).setText(phone);
        // The phone must be typed before this tap, because the server lookup below is keyed by
        // that same phone.
        TestAccount.tap(review.findViewById(R.id.linear_form_field_label_b));
        // Polled rather than read once, so a code that reaches the server after the tap returns is
        // still seen; assertNotNull catches a code that never arrives.
        String code = TestAccount.waitFor(() -> server.smsCodeFor(phone));
        assertNotNull(code);
        ((EditText) review.findViewById(R.id.linear_form_second_input)).setText(code);
        TestAccount.tap(review.findViewById(R.id.linear_form_first_button));
        Intent next = TestAccount.started(review, SetNewPasswordActivity.class);
        // The verified phone is handed on in LOGIN_PHONE_NUM, and the reset screen below is built
        // from this very intent.
        assertEquals(phone, next.getStringExtra("LOGIN_PHONE_NUM"));

        // Built from the captured intent, so it gets exactly the extras the review screen sent.
        SetNewPasswordActivity reset = Robolectric.buildActivity(SetNewPasswordActivity.class, next).setup().get();
        ((EditText) reset.findViewById(R.id.formInputTwo)).setText("newpass456");
        ((EditText) reset.findViewById(R.id.formInputOne)).setText("newpass456");
        TestAccount.tap(reset.findViewById(R.id.formSubmitButton));
        // A showing dialog is taken as the sign that the reset request has finished; logging in
        // before then could still meet the old password.
        TestAccount.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        LoginRequest login = new LoginRequest();
        login.setLoginName(phone);
        // The password is encrypted with CryptoUtils.encryptAes as the request is built, and a
        // successful login proves the server now holds the new password.
        login.setPassword(CryptoUtils.encryptAes("newpass456"));
        assertTrue(ResponseChecks.isSuccess(TestAccount.accounts().login(login).blockingFirst()));
    }

    @Test
    public void aPhonesCodeIsCheckedAsSentToAPhone() {
        // One-slot array so the lambda, which may only capture effectively final locals, can hand
        // the request back to the test.
        CheckVrCodeRequest[] checked = new CheckVrCodeRequest[1];
        // Any AccountService call lands here: the first argument is kept as a CheckVrCodeRequest
        // and an empty Observable is returned, so the presenter's subscription completes at once
        // with no network.
        AccountService api = (AccountService) Proxy.newProxyInstance(AccountService.class.getClassLoader(), new Class<?>[]{AccountService.class},
                (proxy, method, args) -> {
                    checked[0] = (CheckVrCodeRequest) args[0];
                    return Observable.empty();
                });
        new CaptchaPresenter(api).checkVrCode("13800001234", "123456", "token");
        // Only the destination type is checked: a code for a phone number must be checked with
        // MOBILE_PHONE.
        assertEquals("MOBILE_PHONE", checked[0].getDestinationType());
    }
}
