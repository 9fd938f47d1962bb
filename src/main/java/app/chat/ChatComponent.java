/*
 * Holds a ChatView and an AppInfo through BasePresenter and returns them for ChatViewModule and
 * ChatPresenterModule to supply.
 */
package app.chat;

import mvp.BasePresenter;
import info.AppInfo;

public class ChatComponent extends BasePresenter {

    public ChatComponent() {
    }

    public ChatComponent(ChatView view, AppInfo presenter) {
        super(view, presenter);
    }

    ChatView getView() {
        return (ChatView) view;
    }

    AppInfo getPresenter() {
        return appInfo;
    }
}
