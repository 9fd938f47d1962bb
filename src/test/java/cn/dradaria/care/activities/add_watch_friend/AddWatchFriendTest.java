/*
 * Signs in, taps the fourth section of the add-contact choices, and checks that the
 * AddWatchFriendActivity it starts shows the add_watch_friend_tip string in its badge text.
 */
package cn.dradaria.care.activities.add_watch_friend;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.binding.BadgeItemBinding;
import app.binding.ContentPanelBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.add_watch_contact.AddWatchContactActivity;
import cn.dradaria.care.activities.contact.WatchSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import cn.dradaria.care.activities.main.TestAccount;

/** Adding a watch friend: from the add-contact choices the how-to page opens. */
@RunWith(RobolectricTestRunner.class)
public class AddWatchFriendTest {

    @Test
    public void watchFriendChoiceOpensTheHowToPage() throws Exception {
        WatchSession.signIn();
        AddWatchContactActivity choices = Robolectric.buildActivity(AddWatchContactActivity.class).setup().get();
        ContentPanelBinding panel = TestAccount.field(choices, "binding");
        // performClick on the section view itself runs the view's click listener, with no layout
        // or touch handling needed.
        panel.sectionFour.performClick();
        Intent next = TestAccount.started(choices, AddWatchFriendActivity.class);
        AddWatchFriendActivity screen = Robolectric.buildActivity(AddWatchFriendActivity.class, next).setup().get();
        // The binding field is read directly rather than through TestAccount.field, so it must
        // stay visible to this package.
        BadgeItemBinding page = screen.binding;
        assertEquals(screen.getString(R.string.add_watch_friend_tip), page.badgeText.getText().toString());
    }
}
