/*
 * Returns the ChatModule's AppInfo for the presenter factory, failing fast through
 * checkNotNullFromProvides if it is null.
 */
package cn.dradaria.care.chat.chat;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import info.AppInfo;

public abstract class ChatPresenterProvider implements Provider {



  public static AppInfo provideChatPresenter(ChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAppInfo());
  }

}
