/*
 * Opens the watch's session chat with SessionChatTest.openSession and follows its members button:
 * FriendActivity lists the chat's one member by relationship, then an add entry, and tapping
 * emptyText starts ReportGroupMemberActivity, whose title bar shows the report title.
 */
package cn.dradaria.care.chat.friend;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.binding.AvatarItemBinding;
import app.binding.ListBinding;
import app.data.ResourceIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.chat.chat.ChatAllActivity;
import cn.dradaria.care.chat.chat.SessionChatTest;

import com.dorrelix.location.GuardRules;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Session chats (the default): the chat's members button opens the members screen with the chat's members, which leads to the report screen. */
@RunWith(RobolectricTestRunner.class)
public class ReportGroupMemberTest {
    /**
     * Uses the IMEI that SessionChatTest.openSession looks up, so openSession finds this watch's
     * session.
     */
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(SessionChatTest.IMEI);

    @Test
    public void theMembersScreenListsTheMembersAndOpensTheReportScreen() throws Exception {
        ChatAllActivity chat = SessionChatTest.openSession(watch.parent);
        // The chat's right title button must start FriendActivity; started() returns that intent,
        // and the test builds the activity from it.
        TestAccount.tap(chat.findViewById(R.id.btn_right));
        Intent members = TestAccount.started(chat, FriendActivity.class);
        FriendActivity friends = Robolectric.buildActivity(FriendActivity.class, members).setup().get();
        WatchSession.settle();
        ListBinding list = TestAccount.field(friends, "binding");
        // the chat's one member (the parent, by relationship), then the add entry
        assertEquals(2, list.itemList.getAdapter().getItemCount());
        // Laid out first so that getChildAt(0) returns the first member's row.
        GuardRules.layOut(list.itemList);
        // Each row keeps its AvatarItemBinding as its tag; the parent is listed by relationship,
        // "Dad", not by account.
        assertEquals("Dad", ((AvatarItemBinding) list.itemList.getChildAt(0).getTag()).titleText.getText().toString());
        TestAccount.tap(list.emptyText);
        Intent next = TestAccount.started(friends, ReportGroupMemberActivity.class);
        ReportGroupMemberActivity report = Robolectric.buildActivity(ReportGroupMemberActivity.class, next).setup().get();
        assertEquals(report.getString(ResourceIds.reportGroupMemberTitle), TestAccount.titleBar(report).tvTitle.getText().toString());
    }
}
