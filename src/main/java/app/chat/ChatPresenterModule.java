/*
 * Supplies the AppInfo held by a ChatComponent. Dagger's Preconditions throws if that AppInfo is
 * null.
 */
package app.chat;

import info.AppInfo;

import dagger.internal.Preconditions;

public abstract class ChatPresenterModule implements javax.inject.Provider {
    public static AppInfo providePresenter(ChatComponent presenter) {
        return Preconditions.checkNotNullFromProvides(presenter.getPresenter());
    }
}
