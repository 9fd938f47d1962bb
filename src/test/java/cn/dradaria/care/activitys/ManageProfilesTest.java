/*
 * Runs the profile edit flow twice through the parameterized runner, once with the card's
 * scardMode off and once with it on. Each run starts with Home enabled (state 1) and Travel
 * disabled (state 0) and connects. It waits until both are listed, then opens Travel's edit
 * screen. There it renames Travel to Abroad, checks the delete warning, and enables it through the
 * process screen. After each step the card's own profile list is read to check that the change
 * reached the watch.
 */
package cn.dradaria.care.activitys;

import static cn.dradaria.care.activities.main.TestAccount.field;
import static cn.dradaria.care.activities.main.TestAccount.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.binding.CardRowBinding;
import app.binding.EditFieldBinding;

import cn.dradaria.care.R;

import com.dorrelix.location.GuardRules;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The watch's profiles are listed; one is renamed, then enabled, from its edit screen. Also
 * on a watch in smart-card mode, where the app drives the card itself with ES10 APDUs.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ManageProfilesTest {
    /**
     * ICCID of Travel, row 1 of the list and index 1 on the card; every step acts on this profile.
     */
    private static final String OTHER = "89860000000000000002";
    private final boolean smartCard;
    private EsimBed bed;

    public ManageProfilesTest(boolean smartCard) {
        this.smartCard = smartCard;
    }

    @Parameters(name = "smart card {0}")
    public static Object[] modes() {
        // Each value gives one run of every test, named smart card false or smart card true.
        return new Object[] {false, true};
    }

    @Before
    public void watch() throws Exception {
        bed = new EsimBed().withProfile("89860000000000000001", "Home", 1).withProfile(OTHER, "Travel", 0);
        // Set before connect() so the chosen mode is in place from the first exchange with the
        // card.
        bed.card.scardMode = smartCard;
        bed.connect();
    }

    @After
    public void close() throws Exception {
        bed.close();
    }

    @Test
    public void profileIsRenamedAndEnabled() throws Exception {
        ESimManageActivity manage = Robolectric.buildActivity(ESimManageActivity.class).setup().get();
        CardRowBinding screen = field(manage, "manageBinding");
        // Rows load asynchronously after connecting; a count of 2 means both profiles are listed.
        waitUntil(() -> screen.recyclerView.getAdapter().getItemCount() == 2);
        GuardRules.row(screen.recyclerView, 1).performClick();
        Intent edit = shadowOf(manage).getNextStartedActivity();
        EditESimProfileActivity profile = Robolectric.buildActivity(EditESimProfileActivity.class, edit).setup().get();

        profile.findViewById(R.id.secondLayout).performClick();
        Intent rename = shadowOf(profile).getNextStartedActivity();
        // The rename screen gets Travel's ICCID in INTENT_DATA2, so the new name goes to Travel
        // and not to Home.
        assertEquals(OTHER, rename.getStringExtra("INTENT_DATA2"));
        SetEsimProfileNameActivity name = Robolectric.buildActivity(SetEsimProfileNameActivity.class, rename).setup().get();
        EditFieldBinding field = field(name, "binding");
        field.inputField.setText("Abroad");
        name.findViewById(R.id.btn_right).performClick();
        // The result code turns OK only after the rename has finished, so the nickname on the card
        // is checked after this wait.
        waitUntil(() -> shadowOf(name).getResultCode() == Activity.RESULT_OK);
        assertEquals("Abroad", bed.card.profiles.get(1).getNickname());

        // the menu of a profile that is not enabled deletes it alone; the enabled one stays
        profile.findViewById(R.id.menuButton).performClick();
        assertEquals("Only this profile is deleted. Home stays enabled.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirm_message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_cancel).performClick();

        // Enabling is confirmed in a dialog and then carried out by ESimDeleteProcessActivity,
        // started from the edit screen. Afterwards Travel is expected at 1 and Home at 0, leaving
        // exactly one profile enabled.
        profile.findViewById(R.id.primaryButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        Intent enable = shadowOf(profile).getNextStartedActivity();
        Robolectric.buildActivity(ESimDeleteProcessActivity.class, enable).setup();
        waitUntil(() -> bed.card.profiles.get(1).getState() == 1);
        assertEquals(0, bed.card.profiles.get(0).getState());
    }
}
