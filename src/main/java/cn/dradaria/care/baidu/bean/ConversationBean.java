package cn.dradaria.care.baidu.bean;

import java.io.Serializable;

/**
 * One conversation of the tiny chat: the chat id messages are reported under.
 */
public class ConversationBean implements Serializable {
    private String chatId;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
