/*
 * Subclasses ChatActivity without adding or overriding anything, so it inherits all behaviour.
 */
package cn.dradaria.care.chat.chat;

public class ChatAllActivity extends ChatActivity {
}
