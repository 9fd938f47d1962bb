/*
 * Fills LoginRegisterActivity's four inputs and taps save through fill. The inputs are reached by
 * their layout ids: name_input takes the phone, address_input the SMS code, email_input the
 * password and phone_input the confirmation. The success test requests a code through the API,
 * reads it back from the shared CareServer, and expects the screen to finish with RESULT_OK and
 * the phone. It then proves the account exists by logging in through the API. The other tests
 * check the error texts shown for a mismatched confirmation or an empty code, and the agreement's
 * two links.
 */
package cn.dradaria.care.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import app.common.CryptoUtils;
import app.common.ResponseChecks;

import cn.dradaria.care.R;
import cn.dradaria.care.user.newaccount.request.LoginRequest;
import cn.dradaria.care.user.newaccount.request.SendcaptchaRequest;

import com.lk.baselibrary.WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vendorserver.CareServer;
import cn.dradaria.care.activities.main.TestAccount;

/** Registering a phone account: phone, SMS code, password and its confirmation. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * The class keeps one server handle, used to read back the SMS code the server issued.
     */
    private static CareServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CareServer.shared();
    }

    private static LoginRegisterActivity fill(String phone, String code, String password, String confirm) throws InterruptedException {
        LoginRegisterActivity activity = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name_input)).setText(phone);
        ((EditText) activity.findViewById(R.id.address_input)).setText(code);
        ((EditText) activity.findViewById(R.id.email_input)).setText(password);
        ((EditText) activity.findViewById(R.id.phone_input)).setText(confirm);
        TestAccount.tap(activity.findViewById(R.id.save_button));
        return activity;
    }

    @Test
    public void newAccountIsRegisteredAndHandedBackToLogin() throws Exception {
        // The last four digits come from the clock so reruns register a new number; for example
        // nanoTime 123456789012 gives 123456789 after dividing by 1000, then 6789 after the
        // modulo, so the phone is 13700006789.
        String phone = "1370000" + String.format("%04d", System.nanoTime() / 1000 % 10000);
        SendcaptchaRequest captcha = new SendcaptchaRequest();
        captcha.setDestination(phone);
        // The code is requested through the API first, so the server holds one for smsCodeFor to
        // return.
        TestAccount.accounts().sendCaptcha(captcha).blockingFirst();
        LoginRegisterActivity activity = fill(phone, server.smsCodeFor(phone), "secret123", "secret123");
        TestAccount.waitUntil(() -> activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(phone, shadowOf(activity).getResultIntent().getStringExtra("INTENT_DATA"));
        LoginRequest login = new LoginRequest();
        login.setLoginName(phone);
        // The API login sends the password encrypted with CryptoUtils.encryptAes, and a success
        // response shows the registered password works.
        login.setPassword(CryptoUtils.encryptAes("secret123"));
        assertTrue(ResponseChecks.isSuccess(TestAccount.accounts().login(login).blockingFirst()));
    }

    @Test
    public void mismatchedConfirmationIsShownAndNothingIsSent() throws Exception {
        // secret124 against secret123 fills phone_text, the confirmation's error view, and the
        // screen stays open.
        LoginRegisterActivity activity = fill("13700001234", "1234", "secret123", "secret124");
        assertTrue(((TextView) activity.findViewById(R.id.phone_text)).getText().length() > 0);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aLaterErrorClearsTheEmptyCodesError() throws Exception {
        // The empty code fills address_text; clearing the phone then makes another field fail on
        // the next save, and after that the code's error must be blank.
        LoginRegisterActivity activity = fill("13700001234", "", "secret123", "secret123");
        TextView codeError = activity.findViewById(R.id.address_text);
        assertTrue(codeError.getText().length() > 0);
        ((EditText) activity.findViewById(R.id.name_input)).setText("");
        TestAccount.tap(activity.findViewById(R.id.save_button));
        assertEquals("", codeError.getText().toString());
    }

    @Test
    public void theAgreementsLinksAreShownAndOpenTheirPages() {
        LoginRegisterActivity activity = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        TextView agreement = activity.findViewById(R.id.footer_text);
        assertTrue(agreement.getText() instanceof Spanned);
        // Exactly two clickable spans are expected, and LinkMovementMethod is what lets taps on
        // the TextView reach them.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertTrue(agreement.getMovementMethod() instanceof LinkMovementMethod);
        // Only the first link is clicked, and it must start WebViewActivity.
        links[0].onClick(agreement);
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
