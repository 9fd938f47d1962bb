/*
 * Injection entry point that fills the dependencies of one FriendActivity.
 */
package cn.dradaria.care.chat.friend;

interface FriendInjector {
    void inject(FriendActivity activity);
}
