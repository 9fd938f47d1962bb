/*
 * Callbacks through which ChatPresenter reports sent or failed messages, message pages, video-call
 * info and operation results, plus setPresenter, which bindView uses.
 */
package chat.presenter;

import cn.dradaria.care.bean.VideoCallResponse;
import cn.dradaria.care.tinychat.bean.TinyChatMessage;

import java.util.List;

import mvp.BaseView;

public interface ChatView extends BaseView {
    void onMessageSent(TinyChatMessage message, long rowId);
    void onMessagesLoaded(List models, boolean isEnd);
    void onLoadMessagesFailed();
    void onVideoCallReady(VideoCallResponse response);
    void onSendFailed(long id);
    void onMoreMessagesLoaded(List models, boolean isEnd);
    /**
     * Operation 7 comes from clearChatHistory and 8 from deleteMessage; status 0 means success and
     * 1 means failure.
     */
    void onOperationResult(int operation, int status, final String message);


    void setPresenter(Object presenter);
}
