/*
 * Plain JUnit checks, run without Robolectric, of InputValidator's static rules: which accounts
 * pass, which passwords pass, and how account names are masked.
 */
package cn.dradaria.care.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.verify.InputValidator;

import org.junit.Test;

/** The format rules the account screens check before they call the server. */
public class InputValidatorTest {
    @Test
    public void accountIsAPhoneOrAnEmail() {
        assertTrue(InputValidator.isValidAccount("13812345678"));
        assertTrue(InputValidator.isValidAccount("+4915112345678"));
        assertTrue(InputValidator.isValidAccount("alice@example.com"));
        assertFalse(InputValidator.isValidAccount("12ab"));
        assertFalse(InputValidator.isValidAccount("alice@"));
    }

    @Test
    public void passwordRule() {
        // abc123 passes, while abc12 (one character shorter) and abc 123 (with a space) both fail,
        // which pins the length boundary between five and six and rules out spaces.
        assertTrue(InputValidator.isValidPassword("abc123"));
        assertFalse(InputValidator.isValidPassword("abc12"));
        assertFalse(InputValidator.isValidPassword("abc 123"));
    }

    @Test
    public void accountNamesAreMasked() {
        // The phone mask keeps the first three and last four digits; the email mask keeps two
        // letters of the local part and the whole domain.
        assertEquals("138****5678", InputValidator.maskAccountName("13812345678"));
        assertEquals("al***@example.com", InputValidator.maskAccountName("alice@example.com"));
    }
}
