/*
 * Supplies the ChatView held by a SingleChatModule, failing with NullPointerException from
 * Dagger's check when the module returns null.
 */
package cn.dradaria.care.chat.single_chat;

import app.chat2.ChatView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class RepositoryModule implements Provider {
    public static ChatView provideChatRepository(SingleChatModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getChatRepository());
    }
}
