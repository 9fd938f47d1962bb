/*
 * Hands the module's GroupChatView to the component, throwing NullPointerException if the module
 * has none.
 */
package cn.dradaria.care.chat.friend;

import app.groupchat.GroupChatView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ProvideViewFactory implements Provider {
    public static GroupChatView provideView(FriendModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getView());
    }
}
