/*
 * Callbacks that GroupChatPresenter drives: member lists, messages and numbered operation results.
 * setPresenter receives the presenter during injection.
 */
package app.groupchat;

import java.util.List;

import mvp.BaseView;

public interface GroupChatView extends BaseView {

    void showMessage(String message);

    void onOperationResult(int type, int code, String message);

    void showMembers(List data);

    void setPresenter(GroupChatPresenter presenter);

    void attachPresenter(Object presenter);
}
