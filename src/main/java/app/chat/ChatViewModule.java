package app.chat;

import dagger.internal.Preconditions;

public abstract class ChatViewModule implements fc.a_2 {
    /**
     * Dagger provider that hands the component's chat view to the presenter.
     */
    public static ChatView provideView(ChatComponent view) {
        return Preconditions.checkNotNullFromProvides(view.getView());
    }
}
