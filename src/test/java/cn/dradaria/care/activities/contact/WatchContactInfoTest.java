/*
 * Saves watch contacts of a given type through the server API, opens the contact list, taps the
 * matching row and checks the WatchContactInfoActivity it starts. A normal contact is deleted and
 * disappears from the server's normal contacts. A pp contact refuses editing with a toast. The
 * admin changes a group member's phone in a dialog. open searches both lists of
 * WatchContactsActivity, top list first, for a row whose contact_name equals the name.
 */
package cn.dradaria.care.activities.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NestedListBinding;
import app.binding.ProfileBinding;
import app.data.ResourceIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.bean.ContactInfo;
import cn.dradaria.care.request.ContactInfoRequest;
import cn.dradaria.care.request.ContactRequest;

import com.dorrelix.location.GuardRules;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A watch contact's page, opened from the contact list: what each kind of contact allows. */
@RunWith(RobolectricTestRunner.class)
public class WatchContactInfoTest {

    @Before
    public void signIn() throws Exception {
        // Runs before each test, so each test binds the watch with a newly registered parent.
        WatchSession.signIn();
    }

    /** Saves a contact of this type (1 group, 2 normal, 3 pp) on the watch; returns its name. */
    private static String save(int type) {
        ContactInfoRequest request = new ContactInfoRequest();
        request.setDeviceId(WatchSession.IMEI);
        request.setType(type);
        // The name is C followed by the last five decimal digits of nanoTime, for example
        // 123456789 gives C56789, so rows from earlier saves are unlikely to share it.
        request.setName("C" + System.nanoTime() % 100000);
        request.setPhone("13700000000");
        // blockingFirst waits for the server's first answer, so the contact exists before the list
        // opens.
        TestAccount.api().saveContact(request).blockingFirst();
        return request.getName();
    }

    /** Opens the watch's contact list and taps the contact's row. */
    private static WatchContactInfoActivity open(String name) throws Exception {
        WatchContactsActivity list = Robolectric.buildActivity(WatchContactsActivity.class).setup().get();
        NestedListBinding lists = TestAccount.field(list, "binding");
        // The row is handed out through a list because the lambda cannot assign a local variable.
        List<View> row = new ArrayList<>();
        // The || stops once the top list finds the name, so the bottom list is searched only when
        // the top list misses.
        TestAccount.waitUntil(() -> find(lists.topList, name, row) || find(lists.bottomList, name, row));
        TestAccount.tap(row.get(0));
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(WatchContactInfoActivity.class, next).setup().get();
    }

    /**
     * Adds the first created row whose contact_name text equals the name and returns true; rows
     * the RecyclerView has not created are not seen.
     */
    private static boolean find(RecyclerView list, String name, List<View> row) {
        GuardRules.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.contact_name)).getText().toString())) {
                row.add(list.getChildAt(i));
                return true;
            }
        }
        return false;
    }

    @Test
    public void normalContactIsDeleted() throws Exception {
        String name = save(2);
        WatchContactInfoActivity info = open(name);
        ProfileBinding b = TestAccount.field(info, "binding");
        assertEquals(name, b.label2.getText().toString());
        TestAccount.tap(b.actionButton);
        // Pressing the action button on a normal contact must end with the page finishing and
        // showing the delete_success toast.
        TestAccount.waitUntil(info::isFinishing);
        assertEquals(info.getString(ResourceIds.delete_success), ShadowToast.getTextOfLatestToast());
        ContactRequest query = new ContactRequest();
        query.setDeviceId(WatchSession.IMEI);
        // Asks the server again; no normal contact may still carry the name.
        for (ContactInfo c : TestAccount.api().queryContact(query).blockingFirst().getData().getNormalContact()) {
            assertFalse(name.equals(c.getName()));
        }
    }

    @Test
    public void ppContactCannotBeEdited() throws Exception {
        WatchContactInfoActivity info = open(save(3));
        // Tapping the root layout is the edit gesture; for a pp contact it must only show the
        // not-editable toast.
        TestAccount.tap(((ProfileBinding) TestAccount.field(info, "binding")).rootLayout);
        assertEquals(info.getString(ResourceIds.contact_not_editable_tip), ShadowToast.getTextOfLatestToast());
    }

    /** The admin changes a member's phone (the group lists the watch's members: the signed-in parent); it is kept. */
    @Test
    public void groupContactsPhoneIsEditedByTheAdmin() throws Exception {
        // The row named Dad is expected to be the signed-in parent's entry in the group.
        WatchContactInfoActivity info = open("Dad");
        // a member's entry is neither hidden nor deleted here, and the admin is told why
        TestAccount.tap(((ProfileBinding) TestAccount.field(info, "binding")).headerLayout);
        assertEquals("A family member's entry always shows on the watch. It goes when the member leaves the watch's family.", ShadowToast.getTextOfLatestToast());
        TestAccount.tap(((ProfileBinding) TestAccount.field(info, "binding")).rootLayout);
        // For a group member, the root tap opens an edit dialog; the latest dialog is taken to be
        // that one.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_text)).setText("13755556666");
        TestAccount.tap(edit.findViewById(R.id.builder_positive));
        // The modify_success toast is what signals that the change went through.
        TestAccount.waitUntil(() -> info.getString(ResourceIds.modify_success).equals(ShadowToast.getTextOfLatestToast()));
        // Opening the page again from a new list must show the kept phone in its subtitle.
        ProfileBinding again = TestAccount.field(open("Dad"), "binding");
        assertEquals("13755556666", again.subtitleView.getText().toString());
    }
}
