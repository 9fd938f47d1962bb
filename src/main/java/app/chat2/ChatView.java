/*
 * Callbacks ChatPresenter uses to report loaded message lists, sent or failed messages matched by
 * the caller's random value, deletions, load failures and video-call info.
 */
package app.chat2;

import cn.dradaria.care.bean.VideoCallResponse;

import com.lk.baselibrary.dao.ChatMessage;

import java.util.List;

import mvp.BaseView;

public interface ChatView extends BaseView {
    void onMessagesDeleted(int type, String message);

    void onLoadMessagesFailed(boolean isMore);

    void onSendFailed(double random);

    void onVideoCallInfo(VideoCallResponse videoCallResponse);

    /**
     * ChatPresenter's only call passes false for isLatest.
     */
    void onHistoryLoaded(List<ChatMessage> chatMessages, boolean isLatest);

    void onMessageSent(ChatMessage chatMessage, double random);

    void onLatestLoaded(List<ChatMessage> chatMessages);

    void setPresenter(ChatPresenter presenter);

    void attachPresenter(Object presenter);
}
