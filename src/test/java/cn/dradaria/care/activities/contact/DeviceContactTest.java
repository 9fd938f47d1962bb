/*
 * Drives the device-contact screen, opened from the My tab's menu_title_1 entry, against the
 * server. The tests add a number, check the relation icons on the add form, and edit a number or
 * another member by long press. Each change goes through save, which fills AddContactActivity and
 * presses the title bar's right button. The result is then checked on a newly built
 * DeviceContactActivity made from the same intent. Rows are found by the visible texts under them:
 * texts gathers those texts, collect walks the view tree, and rowWith picks the row that holds a
 * given text.
 */
package cn.dradaria.care.activities.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemGridBinding;
import app.binding.ListPageBinding;

import app.data.ResourceIds;

import cn.dradaria.care.R;

import cn.dradaria.care.activities.add_contact.AddContactActivity;
import cn.dradaria.care.activities.main.TestAccount;

import com.dorrelix.location.GuardRules;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Device contacts: from the My tab the watch's members and numbers, as the server has them, are listed, added and edited. */
@RunWith(RobolectricTestRunner.class)
public class DeviceContactTest {
    /**
     * MembersTest binds the same watch number, and each of its tests unbinds both of its accounts
     * afterwards.
     */
    static final String IMEI = "860000000000003";
    /**
     * Each test reaches its account through watch.parent, which supplies openid, token, phone and
     * openMain.
     */
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    /** The add button under the list opens the form; the number saved there is listed. */
    @Test
    public void numberAddedWithTheAddButtonIsListed() throws Exception {
        Intent next = WatchSession.tapMenu(watch.parent.openMain(), ResourceIds.menu_title_1);
        DeviceContactActivity screen = Robolectric.buildActivity(DeviceContactActivity.class, next).setup().get();
        TestAccount.tap(((ListPageBinding) TestAccount.field(screen, "binding")).actionButton);
        Intent add = shadowOf(screen).getNextStartedActivity();
        // The form's type extra distinguishes add (1) from edit (2).
        assertEquals(1, add.getIntExtra("type", 0));
        save(add, "Grandpa", "13922223333");

        // Built again from the same intent, so the list is loaded afresh rather than read from the
        // first screen.
        DeviceContactActivity again = Robolectric.buildActivity(DeviceContactActivity.class, next).setup().get();
        TestAccount.waitUntil(() -> texts(again.recyclerView).contains("13922223333"));
    }

    /** The add form's relations, for the watch the server has, each show an icon. */
    @Test
    public void relationsOfTheAddFormShowIcons() throws Exception {
        Intent next = WatchSession.tapMenu(watch.parent.openMain(), ResourceIds.menu_title_1);
        DeviceContactActivity screen = Robolectric.buildActivity(DeviceContactActivity.class, next).setup().get();
        TestAccount.tap(((ListPageBinding) TestAccount.field(screen, "binding")).actionButton);
        AddContactActivity form = Robolectric.buildActivity(AddContactActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ItemGridBinding b = TestAccount.field(form, "binding");
        // getView is called with no recycled view at each position, so every relation cell is
        // inflated and bound fresh before its icon is checked.
        for (int i = 0; i < b.gridView.getAdapter().getCount(); i++) {
            assertNotNull(((ImageView) b.gridView.getAdapter().getView(i, null, b.gridView).findViewById(R.id.relation_icon)).getDrawable());
        }
    }

    /** The watch's members and numbers are listed; a long press on a number opens it for editing; the changed number is listed. */
    @Test
    public void numberLongPressedIsEdited() throws Exception {
        // Creates the number on the server before the screen opens; blockingFirst waits for the
        // first response.
        TestAccount.api().addDeviceContact(IMEI, watch.parent.openid, watch.parent.token, "Grandma", "13911113333", 3).blockingFirst();
        Intent next = WatchSession.tapMenu(watch.parent.openMain(), ResourceIds.menu_title_1);
        assertEquals(DeviceContactActivity.class.getName(), next.getComponent().getClassName());
        DeviceContactActivity screen = Robolectric.buildActivity(DeviceContactActivity.class, next).setup().get();
        // The parent's own phone must show beside the added number.
        TestAccount.waitUntil(() -> texts(screen.recyclerView).containsAll(List.of(watch.parent.phone, "13911113333")));
        // performLongClick returns true only if a long-click listener handled the press.
        assertTrue(rowWith(screen.recyclerView, "13911113333").performLongClick());
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(2, edit.getIntExtra("type", 0));
        save(edit, "Grandma", "13911114444");

        DeviceContactActivity again = Robolectric.buildActivity(DeviceContactActivity.class, next).setup().get();
        TestAccount.waitUntil(() -> texts(again.recyclerView).contains("13911114444"));
        assertFalse(texts(again.recyclerView).contains("13911113333"));
    }

    /** The admin long-presses another member and changes her phone; it is listed. */
    @Test
    public void memberLongPressedIsEdited() throws Exception {
        // A second account joins the watch under the parent, so it shows as another member with
        // its own phone.
        TestAccount mum = TestAccount.register().admittedBy(watch.parent, IMEI);
        Intent next = WatchSession.tapMenu(watch.parent.openMain(), ResourceIds.menu_title_1);
        DeviceContactActivity screen = Robolectric.buildActivity(DeviceContactActivity.class, next).setup().get();
        TestAccount.waitUntil(() -> texts(screen.recyclerView).contains(mum.phone));
        assertTrue(rowWith(screen.recyclerView, mum.phone).performLongClick());
        save(shadowOf(screen).getNextStartedActivity(), "Mum", "13944445555");

        // A newly built screen loads the list again, so the changed phone must now show in place
        // of the old one.
        DeviceContactActivity again = Robolectric.buildActivity(DeviceContactActivity.class, next).setup().get();
        TestAccount.waitUntil(() -> texts(again.recyclerView).contains("13944445555"));
        assertFalse(texts(again.recyclerView).contains(mum.phone)); // her row changed: no new number beside it
        mum.unbind(IMEI); // else she would become the admin when the parent leaves
    }

    /** Types the name and number into the contact form and saves it with the title bar's button. */
    private static void save(Intent form, String name, String phone) throws Exception {
        AddContactActivity screen = Robolectric.buildActivity(AddContactActivity.class, form).setup().get();
        ItemGridBinding b = TestAccount.field(screen, "binding");
        b.searchInput.setText(name);
        b.filterInput.setText(phone);
        TestAccount.tap(TestAccount.titleBar(screen).btnRight);
        TestAccount.waitUntil(screen::isFinishing);
    }

    /** The list row (a direct child of a list) that shows this text. */
    private static View rowWith(View view, String text) {
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                View row = ((RecyclerView) view).getChildAt(i);
                if (texts(row).contains(text)) {
                    View inner = rowWith(row, text);
                    return inner != null ? inner : row;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowWith(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /**
     * Returns the texts of visible TextViews under the view, in tree order, after first handing
     * the view to GuardRules.layOut.
     */
    private static List<String> texts(View view) {
        GuardRules.layOut(view);
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only the TextView's own visibility is checked, so a visible TextView inside a hidden
        // parent is still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
