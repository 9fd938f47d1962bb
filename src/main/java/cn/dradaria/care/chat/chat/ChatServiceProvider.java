/*
 * Returns the ChatModule's view, cast to ChatView, for the presenter factory, failing fast through
 * checkNotNullFromProvides if it is null.
 */
package cn.dradaria.care.chat.chat;

import chat.presenter.ChatView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ChatServiceProvider implements Provider {



    public static ChatView provideChatService(ChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getChatView());
  }
}
