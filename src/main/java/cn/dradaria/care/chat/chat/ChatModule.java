/*
 * Exposes the view and AppInfo kept by BasePresenter to the provider classes, casting the view to
 * ChatView.
 */
package cn.dradaria.care.chat.chat;

import chat.presenter.ChatView;
import info.AppInfo;
import mvp.BasePresenter;

public class ChatModule extends BasePresenter {


   ChatModule() {}

   AppInfo getAppInfo() {
     return appInfo;
   }

   ChatView getChatView(){
       return (ChatView) view;
   }

   ChatModule(ChatView view, AppInfo appInfo){
       super(view, appInfo);
   }
}
