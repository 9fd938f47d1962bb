package cn.dradaria.care.response;

import com.lk.baselibrary.base.BaseResponse;
import com.google.gson.annotations.Expose;
import com.lk.baselibrary.dao.ChatMessage;
import java.util.List;

/**
 * Reply of the chat history calls: the messages of one page.
 */
public class GetChatResponse extends BaseResponse {
    @Expose
    private List<ChatMessage> messages;

    public List<ChatMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<ChatMessage> messages) {
        this.messages = messages;
    }
}
