package app.chat;

import app.base.BasePresenter;
import app.core.AppInfo;

/**
 * Package-private getters feed the chat Dagger provider methods.
 */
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
