/*
 * Holds the view and AppInfo that the chat component's providers read, exposing the view cast to
 * ChatView. A view that is not a ChatView makes getChatRepository throw ClassCastException.
 */
package cn.dradaria.care.chat.single_chat;

import mvp.BasePresenter;
import app.chat2.ChatView;
import info.AppInfo;

public class SingleChatModule extends BasePresenter{
    SingleChatModule(){
        super();
    }
    ChatView getChatRepository(){
        return (ChatView)super.view;
    }

    AppInfo getChatApi(){
        return super.appInfo;
    }

    SingleChatModule(ChatView view, AppInfo appInfo){
        super(view, appInfo);
    }
}
