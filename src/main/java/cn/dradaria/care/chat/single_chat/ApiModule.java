/*
 * Supplies the AppInfo held by a SingleChatModule, failing with NullPointerException from Dagger's
 * check when the module returns null.
 */
package cn.dradaria.care.chat.single_chat;

import dagger.internal.Preconditions;
import info.AppInfo;
import javax.inject.Provider;

public abstract class ApiModule implements Provider {
    public static AppInfo provideChatApi(SingleChatModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getChatApi());
    }
}
