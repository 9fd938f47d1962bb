/*
 * Finishes setup by calling inject, which hands the presenter to its view.
 */
package app.groupchat;

public abstract class GroupChatPresenterInjector {

    public static void injectMembers(GroupChatPresenter instance) {
        instance.inject();
    }
}
