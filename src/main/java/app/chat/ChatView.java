/*
 * Callbacks that ChatPresenter drives: send results matched by the caller's time value, first
 * loads versus appended pages, load failures flagged by loadMore, apply results, video-call data,
 * and receiving the presenter.
 */
package app.chat;

import mvp.BaseView;

import cn.dradaria.care.bean.VideoCallResponse;

import com.lk.baselibrary.dao.ChatMessage;

import java.util.List;

public interface ChatView extends BaseView {

    void onMessageSent(ChatMessage chatMessage, double time);

    void onMessagesLoaded(List<ChatMessage> chatMessages);

    void onApplyResult(int mode, String message);

    void onJoinComplete();

    void onSendFailed(double time);

    void onMessagesAppended(List<ChatMessage> messages, boolean isEnd);

    void onVideoCall(VideoCallResponse response);

    void onMessagesLoadFailed(boolean loadMore);

    void setPresenter(ChatPresenter presenter);
}
