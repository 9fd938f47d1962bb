/*
 * Declares the single hook that fills a SingleChatActivity's dependencies.
 */
package cn.dradaria.care.chat.single_chat;

interface ActivityInjector {
    /**
     * 注入
     */
    void inject(SingleChatActivity target);
}
