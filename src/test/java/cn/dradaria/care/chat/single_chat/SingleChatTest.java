package cn.dradaria.care.chat.single_chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.binding.ListScreenBinding;

import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.response.AllChatInfoResponse;

import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.ChatMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import cn.dradaria.care.activities.main.TestAccount;

/** Chat with one watch: a typed text reaches the watch, shows in the list and is stored. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatTest {

    @Test
    public void typedTextIsSentToTheWatchAndStored() throws Exception {
        WatchSession.signIn();
        Intent intent = new Intent(MyApplication.getAppContext(), SingleChatActivity.class)
                .putExtra("single_chat_info", new Gson().fromJson("{\"imei\":\"" + WatchSession.IMEI + "\",\"name\":\"Watch 0001\"}", AllChatInfoResponse.SingleChatInfo.class));
        SingleChatActivity screen = Robolectric.buildActivity(SingleChatActivity.class, intent).setup().get();
        WatchSession.settle();
        List<ChatMessage> messages = TestAccount.field(screen, "messages");
        int before = messages.size();
        ListScreenBinding bottom = TestAccount.field(TestAccount.field(screen, "chatBottomView"), "binding");
        bottom.searchField.setText("dinner at six");
        bottom.actionButton.performClick();
        TestAccount.waitUntil(() -> messages.size() == before + 1 && messages.get(before).getMessage_id() != null);
        assertEquals("dinner at six", messages.get(before).getContent());
        String id = messages.get(before).getMessage_id();
        TestAccount.waitUntil(() -> MyApplication.getAppComponent().database().getChatMessageDao().getByMessageId(id) != null);
    }
}
