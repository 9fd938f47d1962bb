/*
 * Drives the saved-places screens through the app's LocationApi. A place saved with GuardRules is
 * listed, opened, renamed and listed again. A new place takes its kind from an option dialog and
 * its name from SetNameActivity. The settings switch toggles a stored preference. Screens are
 * chained by taking the Intent each one starts and building the next activity from it, and child
 * results are fed back with receiveResult.
 */
package com.dorrelix.location.function.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EditCommonLocationBinding;
import app.binding2.ToolbarItemBinding;
import app.common.AppPrefs;
import app.data.ResourceIds;

import binding.CommonLocationBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;

import com.dorrelix.location.GuardRules;
import com.dorrelix.location.bean.CommonLocation;
import com.dorrelix.location.function.security_guard.SetNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import guardbinding.SetNameBinding;
import cn.dradaria.care.activities.main.TestAccount;

/** Location settings lead to the saved places; tapping one opens it for editing, and its edit is kept. */
@RunWith(RobolectricTestRunner.class)
public class CommonLocationTest {
    @Test
    public void savedPlaceIsListedOpensForEditingAndKeepsItsNewName() throws Exception {
        WatchSession.signIn();
        // The place is saved with kind 3 for the signed-in watch before any screen opens, so the
        // list loads it from the server.
        GuardRules.savePlace("Grandma", "1 Example Road", "114.05,22.54");

        LocationSettingActivity settings = Robolectric.buildActivity(LocationSettingActivity.class).setup().get();
        ToolbarItemBinding menu = TestAccount.field(settings, "binding");
        // The first menu entry is expected to start SetCommonLocationActivity, and started returns
        // that Intent.
        menu.firstLayout.performClick();
        Intent next = TestAccount.started(settings, SetCommonLocationActivity.class);

        // Building from the captured Intent gives the list exactly the extras the settings screen
        // passed.
        SetCommonLocationActivity screen = Robolectric.buildActivity(SetCommonLocationActivity.class, next).setup().get();
        CommonLocationBinding b = TestAccount.field(screen, "binding");
        RecyclerView list = b.recyclerView;
        // The list fills asynchronously, and waiting for a first row keeps lastRow from reading an
        // empty adapter.
        TestAccount.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // The place saved above is expected as the last row, and lastRow lays the list out first
        // so its view holder exists.
        View row = GuardRules.lastRow(list);
        assertEquals("Grandma", ((TextView) row.findViewById(R.id.NAME_TEXT)).getText().toString());

        row.performClick();
        Intent edit = TestAccount.started(screen, EditCommonLocationActivity.class);
        // The row passes the whole CommonLocation to the editor as a Serializable extra under
        // INTENT_DATA.
        assertEquals("Grandma", ((CommonLocation) edit.getSerializableExtra("INTENT_DATA")).getAddrName());

        // renamed and saved: the stand-in finds the place by its id
        EditCommonLocationActivity editor = Robolectric.buildActivity(EditCommonLocationActivity.class, edit).setup().get();
        EditCommonLocationBinding e = TestAccount.field(editor, "binding");
        e.layoutName.performClick();
        // Tapping the name starts a naming screen that is not built here, so its reply is faked.
        Intent ask = shadowOf(editor).getNextStartedActivity();
        // The reply echoes the request code the ask Intent carried under INTENT_REQUEST_CODE and
        // puts the new name in INTENT_DATA.
        shadowOf(editor).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("INTENT_REQUEST_CODE", ask.getIntExtra("INTENT_REQUEST_CODE", 0)).putExtra("INTENT_DATA", "Grandpa"));
        e.btnSave.performClick();
        // The editor finishing shows that the save has completed.
        TestAccount.waitUntil(editor::isFinishing);
        // A fresh list built from the same Intent reloads from the server, so the new name appears
        // only if it was stored.
        SetCommonLocationActivity reopened = Robolectric.buildActivity(SetCommonLocationActivity.class, next).setup().get();
        RecyclerView again = ((CommonLocationBinding) TestAccount.field(reopened, "binding")).recyclerView;
        TestAccount.waitUntil(() -> again.getAdapter().getItemCount() > 0);
        assertEquals("Grandpa", ((TextView) GuardRules.lastRow(again).findViewById(R.id.NAME_TEXT)).getText().toString());
    }

    /** Adding a place asks its kind (option dialog), then the name is typed on its own screen. */
    @Test
    public void newPlaceTakesTheChosenKindAndTypedName() throws Exception {
        WatchSession.signIn();
        SetCommonLocationActivity list = Robolectric.buildActivity(SetCommonLocationActivity.class).setup().get();
        CommonLocationBinding b = TestAccount.field(list, "binding");
        // Adding first opens an option dialog for the kind of place.
        b.addButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.secondOption).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        EditCommonLocationActivity edit = Robolectric.buildActivity(EditCommonLocationActivity.class, next).setup().get();
        EditCommonLocationBinding e = TestAccount.field(edit, "binding");
        // The second option leads to an editor prefilled with the default school name.
        assertEquals(edit.getString(ResourceIds.default_location_name_school), e.tvAddressName.getText().toString());

        e.layoutName.performClick();
        Intent ask = shadowOf(edit).getNextStartedActivity();
        // This time the naming screen is built from the Intent the editor started, rather than
        // faking its result.
        SetNameActivity name = Robolectric.buildActivity(SetNameActivity.class, ask).setup().get();
        SetNameBinding n = TestAccount.field(name, "binding");
        n.nameInput.setText("Piano class");
        // The counter's first number matches the 11 characters of the typed name.
        assertEquals("11/16", n.lengthText.getText().toString());
        // The right toolbar button confirms the name and finishes the screen with a result Intent.
        name.findViewById(R.id.btn_right).performClick();
        assertTrue(name.isFinishing());
        // That result goes back to the editor as an OK reply to its ask Intent.
        shadowOf(edit).receiveResult(ask, Activity.RESULT_OK, shadowOf(name).getResultIntent());
        assertEquals("Piano class", e.tvAddressName.getText().toString());
    }

    /** The switch stores whether the phone shows; the way page opens. */
    @Test
    public void switchStoresTheSettingAndWayPageOpens() throws Exception {
        WatchSession.signIn();
        LocationSettingActivity settings = Robolectric.buildActivity(LocationSettingActivity.class).setup().get();
        ToolbarItemBinding menu = TestAccount.field(settings, "binding");
        // The value is read first, so the assertion holds whichever value the preference starts
        // with.
        boolean shown = AppPrefs.getInstance(settings).isShowParentLocation();
        // The toolbar switch flips the stored show-parent-location flag.
        menu.imageButton.performClick();
        assertEquals(!shown, AppPrefs.getInstance(settings).isShowParentLocation());

        // The fourth entry opens LocationWayActivity, whose title is checked next.
        menu.fourthLayout.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        LocationWayActivity way = Robolectric.buildActivity(LocationWayActivity.class, next).setup().get();
        assertEquals(way.getString(ResourceIds.locationWay), ((TextView) way.findViewById(R.id.tv_title)).getText().toString());
    }
}
