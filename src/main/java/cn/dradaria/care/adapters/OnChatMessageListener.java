/*
 * Callback interface that takes a single ChatMessage through onMessage.
 */
package cn.dradaria.care.adapters;

import com.lk.baselibrary.dao.ChatMessage;

public interface OnChatMessageListener {


     void onMessage(ChatMessage message);

}
