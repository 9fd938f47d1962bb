/*
 * Callback passed to the row helpers through setListener; it receives one chat message.
 */
package cn.dradaria.care.chat.chat.holder;

import cn.dradaria.care.tinychat.bean.TinyChatMessage;

public interface MessageListener {
    void onMessage(TinyChatMessage message);
}
