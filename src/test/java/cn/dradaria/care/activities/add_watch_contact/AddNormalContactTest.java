/*
 * Walks a parent through adding a normal watch contact. The add menu's second section starts the
 * form. An empty submit is refused with a name prompt, and a filled-in submit closes the form with
 * the add-success toast. A newly built contacts screen must then list the name in its bottom list
 * and not in its top list. A second test checks that a one-digit number is refused while the form
 * stays open with its input.
 */
package cn.dradaria.care.activities.add_watch_contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditFormBinding;
import app.binding.NestedListBinding;
import app.data.ResourceIds;

import cn.dradaria.care.activities.contact.WatchContactsActivity;
import cn.dradaria.care.activities.contact.WatchSession;

import com.dorrelix.location.GuardRules;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import cn.dradaria.care.activities.main.TestAccount;

/** Contacts: from the add menu a parent types a name and number, saves a normal contact and sees it listed. */
@RunWith(RobolectricTestRunner.class)
public class AddNormalContactTest {

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so every test has its own newly registered parent who has bound
        // the watch and is stored as the app's user and device.
        WatchSession.signIn();
    }

    @Test
    public void menuOpensFormAndSavingClosesIt() throws Exception {
        AddWatchContactActivity menu = Robolectric.buildActivity(AddWatchContactActivity.class).setup().get();
        TestAccount.tap(menu.findViewById(cn.dradaria.care.R.id.section_two));
        // The intent returned here is what builds the form, so any extras the menu sets reach it.
        Intent next = TestAccount.started(menu, AddNormalContactActivity.class);

        AddNormalContactActivity form = Robolectric.buildActivity(AddNormalContactActivity.class, next).setup().get();
        EditFormBinding b = TestAccount.field(form, "binding");
        TestAccount.tap(b.submitButton);
        assertEquals("Enter the contact's name", ShadowToast.getTextOfLatestToast());
        b.nameInput.setText("Grandma");
        // The number goes into the field that the binding names emailInput.
        b.emailInput.setText("13800000000");
        TestAccount.tap(b.submitButton);
        TestAccount.waitUntil(form::isFinishing);
        assertEquals(form.getString(ResourceIds.addSuccessTip), ShadowToast.getTextOfLatestToast());

        // A new WatchContactsActivity is built here, so its lists show what the screen loads after
        // the save rather than any earlier state.
        NestedListBinding lists = TestAccount.field(Robolectric.buildActivity(WatchContactsActivity.class).setup().get(), "binding");
        TestAccount.waitUntil(() -> names(lists.bottomList).contains("Grandma"));
        // A normal contact belongs only in the bottom list.
        assertFalse(names(lists.topList).contains("Grandma"));
    }

    /**
     * Collects the contact_name text of each row the RecyclerView has created; rows that have not
     * been laid out are absent, so a name far down a long list would be missed.
     */
    private static List<String> names(RecyclerView list) {
        GuardRules.layOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(cn.dradaria.care.R.id.contact_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void oneDigitNumberIsRefused() throws Exception {
        // Built without an intent, so the form gets no extras from the menu.
        AddNormalContactActivity form = Robolectric.buildActivity(AddNormalContactActivity.class).setup().get();
        EditFormBinding b = TestAccount.field(form, "binding");
        b.nameInput.setText("Grandpa");
        b.emailInput.setText("5");
        TestAccount.tap(b.submitButton);
        assertEquals(form.getString(ResourceIds.phoneInvalidTip), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // The typed name is still in its field after the refusal, so nothing was cleared.
        assertTrue(b.nameInput.getText().length() > 0);
    }
}
