/*
 * Holds a view and an event-bus object through BasePresenter for the component's provide
 * factories; getView casts the stored view.
 */
package cn.dradaria.care.chat.friend;

import app.groupchat.GroupChatView;

import info.AppInfo;

import mvp.BasePresenter;

public class FriendModule extends BasePresenter {
    FriendModule() {
    }

    FriendModule(GroupChatView view, AppInfo eventBus) {
        super(view, eventBus);
    }

    AppInfo getEventBus() {
        return appInfo;
    }

    GroupChatView getView() {
        return (GroupChatView) view;
    }
}
