package cn.dradaria.care.activities.add_watch_contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.EditFormBinding;
import app.data.ResourceIds;

import cn.dradaria.care.activities.contact.WatchSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Contacts: from the add menu a parent types a name and number and saves a normal contact. */
@RunWith(RobolectricTestRunner.class)
public class AddNormalContactTest {

    @Before
    public void signIn() throws Exception {
        WatchSession.signIn();
    }

    @Test
    public void menuOpensFormAndSavingClosesIt() throws Exception {
        AddWatchContactActivity menu = Robolectric.buildActivity(AddWatchContactActivity.class).setup().get();
        menu.findViewById(cn.dradaria.care.R.id.section_two).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(AddNormalContactActivity.class.getName(), next.getComponent().getClassName());

        AddNormalContactActivity form = Robolectric.buildActivity(AddNormalContactActivity.class, next).setup().get();
        EditFormBinding b = WatchSession.field(form, "binding");
        b.nameInput.setText("Grandma");
        b.emailInput.setText("13800000000");
        b.submitButton.performClick();
        WatchSession.waitUntil(form::isFinishing);
        assertEquals(form.getString(ResourceIds.addSuccessTip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneDigitNumberIsRefused() throws Exception {
        AddNormalContactActivity form = Robolectric.buildActivity(AddNormalContactActivity.class).setup().get();
        EditFormBinding b = WatchSession.field(form, "binding");
        b.nameInput.setText("Grandpa");
        b.emailInput.setText("5");
        b.submitButton.performClick();
        assertEquals(form.getString(ResourceIds.phoneInvalidTip), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(b.nameInput.getText().length() > 0);
    }
}
