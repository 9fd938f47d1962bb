package cn.dradaria.care.activitys;

import static cn.dradaria.care.activities.main.TestAccount.field;
import static cn.dradaria.care.activities.main.TestAccount.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.binding.CardRowBinding;
import app.binding.EditFieldBinding;

import cn.dradaria.care.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import cn.dradaria.care.activities.main.TestAccount;

/** Job 3 on a watch in smart-card mode: the app reads and renames the profiles with ES10 APDUs. */
@RunWith(RobolectricTestRunner.class)
public class SmartCardProfilesTest {
    private static final String OTHER = "89860000000000000002";
    private EsimBed bed;

    @Before
    public void watch() throws Exception {
        bed = new EsimBed().withProfile("89860000000000000001", "Home", 1).withProfile(OTHER, "Travel", 0);
        bed.card.scardMode = true;
        bed.connect();
    }

    @After
    public void close() {
        bed.close();
    }

    @Test
    public void profilesAreListedAndRenamedThroughTheCard() throws Exception {
        ESimManageActivity manage = Robolectric.buildActivity(ESimManageActivity.class).setup().get();
        CardRowBinding screen = field(manage, "manageBinding");
        waitUntil(() -> screen.recyclerView.getAdapter().getItemCount() == 2);
        EsimBed.tapRow(screen.recyclerView, 1);
        EditESimProfileActivity profile = Robolectric.buildActivity(EditESimProfileActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();

        profile.findViewById(R.id.secondLayout).performClick();
        Intent rename = shadowOf(profile).getNextStartedActivity();
        assertEquals(OTHER, rename.getStringExtra("INTENT_DATA2"));
        SetEsimProfileNameActivity name = Robolectric.buildActivity(SetEsimProfileNameActivity.class, rename).setup().get();
        EditFieldBinding field = field(name, "binding");
        field.inputField.setText("Abroad");
        name.findViewById(R.id.btn_right).performClick();
        waitUntil(() -> shadowOf(name).getResultCode() == Activity.RESULT_OK);
        assertEquals("Abroad", bed.card.profiles.get(1).getNickname());
    }
}
