/*
 * Checks the SOS number flow between SosNumberActivity and InputPhoneActivity for a signed-in
 * watch session. The first test taps the second row of the list and reads the index the list puts
 * in the intent it starts. It then adds SOS numbers to that same intent, opens the form with it,
 * types a number and confirms. Finally it reads the form's sosData field to see that the typed
 * number went into the second slot while the other two were kept. The second test checks how many
 * characters the confirm button needs.
 */
package cn.dradaria.care.activities.input_phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.LabelInputBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.sos_number.SosNumberActivity;
import cn.dradaria.care.bean.SosData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import cn.dradaria.care.activities.main.TestAccount;

/** SOS numbers: the second row opens the number form; the number typed there is saved with the other two. */
@RunWith(RobolectricTestRunner.class)
public class InputPhoneTest {

    /**
     * Runs before each test, so both screens work against a signed-in watch.
     */
    @Before
    public void signIn() throws Exception {
        WatchSession.signIn();
    }

    @Test
    public void secondSosNumberIsSavedTogether() throws Exception {
        // Opened with no intent; the rows come from the screen itself.
        SosNumberActivity list = Robolectric.buildActivity(SosNumberActivity.class).setup().get();
        app.binding.DetailPanelBinding2 rows = TestAccount.field(list, "binding");
        rows.rowTwoLayout.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The index is zero-based, so the second row gives 1; the default of -1 makes a missing
        // extra fail the check.
        assertEquals(1, next.getIntExtra("sos_number_index", -1));

        // Slots one and three are filled and slot two left empty, so only the form can fill it.
        SosData numbers = new SosData();
        numbers.setSos1("110");
        numbers.setSos3("120");
        // Added to the intent the list started, so the form gets both the index and the current
        // numbers.
        next.putExtra("sos_number", numbers);
        InputPhoneActivity form = Robolectric.buildActivity(InputPhoneActivity.class, next).setup().get();
        LabelInputBinding b = TestAccount.field(form, "binding");
        b.inputField.setText("13900000000");
        form.findViewById(R.id.btn_right).performClick();
        // Waits for the form to finish, since confirming completes asynchronously.
        TestAccount.waitUntil(form::isFinishing);
        // sosData is read after finishing, as the form holds it when it sent the numbers.
        SosData sent = TestAccount.field(form, "sosData");
        assertEquals("110", sent.getSos1());
        assertEquals("13900000000", sent.getSos2());
        assertEquals("120", sent.getSos3());
    }

    @Test
    public void confirmNeedsTwoCharacters() throws Exception {
        // Opened with no extras; only the button's enabled state is checked.
        InputPhoneActivity form = Robolectric.buildActivity(InputPhoneActivity.class).setup().get();
        LabelInputBinding b = TestAccount.field(form, "binding");
        // One character must leave confirm disabled and two must enable it, the boundary on each
        // side.
        b.inputField.setText("1");
        assertFalse(form.findViewById(R.id.btn_right).isEnabled());
        b.inputField.setText("12");
        assertTrue(form.findViewById(R.id.btn_right).isEnabled());
    }
}
