/*
 * Supplies the ChatView held by a ChatComponent, rejecting null through Dagger's Preconditions.
 */
package app.chat;

import dagger.internal.Preconditions;

public abstract class ChatViewModule implements javax.inject.Provider {
    public static ChatView provideView(ChatComponent view) {
        return Preconditions.checkNotNullFromProvides(view.getView());
    }
}
