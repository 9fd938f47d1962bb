/*
 * Checks the consent screen shown before watch binding. The action does nothing until the check
 * box is ticked; after that, the IMEI is passed on to the phone screen and the consent screen
 * closes.
 */
package cn.dradaria.care.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.edit_user_phone.EditUserPhoneActivity;
import cn.dradaria.care.activities.user_consent.UserConsentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import cn.dradaria.care.activities.main.TestAccount;

/** Consent before binding: the box must be ticked before the next step opens. */
@RunWith(RobolectricTestRunner.class)
public class UserConsentTest {
    @Test
    public void bindingGoesOnOnlyAfterConsent() throws Exception {
        Intent intent = new Intent().putExtra("bind_imei", "860000000000001");
        UserConsentActivity consent = Robolectric.buildActivity(UserConsentActivity.class, intent).setup().get();
        View action = consent.findViewById(R.id.check_item_action);
        // Tapping before ticking must start nothing and must leave check_item_title visible.
        TestAccount.tap(action);
        assertNull(shadowOf(consent).getNextStartedActivity());
        assertEquals(View.VISIBLE, consent.findViewById(R.id.check_item_title).getVisibility());
        // performClick toggles the box just as a user tap would.
        consent.findViewById(R.id.check_item_check_box).performClick();
        TestAccount.tap(action);
        Intent next = TestAccount.started(consent, EditUserPhoneActivity.class);
        // The bind_imei extra must reach the phone screen unchanged.
        assertEquals("860000000000001", next.getStringExtra("bind_imei"));
        assertTrue(consent.isFinishing());
    }
}
