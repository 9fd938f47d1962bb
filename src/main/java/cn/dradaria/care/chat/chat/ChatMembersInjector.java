/*
 * Package-private contract for filling a ChatActivity's dependencies, implemented by
 * ChatComponentImpl.
 */
package cn.dradaria.care.chat.chat;

interface ChatMembersInjector {

  void inject(ChatActivity instance);
}
