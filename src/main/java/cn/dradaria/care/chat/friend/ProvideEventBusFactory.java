/*
 * Hands the module's event-bus object to the component, throwing NullPointerException if it is
 * null.
 */
package cn.dradaria.care.chat.friend;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import info.AppInfo;

public abstract class ProvideEventBusFactory implements Provider {
    public static AppInfo provideEventBus(FriendModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getEventBus());
    }
}
