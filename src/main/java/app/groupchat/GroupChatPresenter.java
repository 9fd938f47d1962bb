/*
 * Performs group chat actions against the server for a GroupChatView: deleting a group message,
 * clearing a session's messages and loading a session's members. Each call builds a request,
 * composes appInfo's lifecycle transformer and the shared schedulers, and reports back through
 * view callbacks. Deletion and clearing both use onOperationResult with type 7, passing code 0 on
 * success or 1 with a message on failure. Member loading uses showMembers or showMessage instead.
 * The factory builds the presenter, and the injector then links it to its view.
 */
package app.groupchat;

import app.data.DataCache;

import cn.dradaria.care.response.AllChatInfoResponse;
import cn.dradaria.care.tinychat.bean.SessionData;
import cn.dradaria.care.tinychat.request.ClearMessageRequest;
import cn.dradaria.care.tinychat.request.GetMembersRequest;
import cn.dradaria.care.tinychat.response.GetMembersResponse;

import app.util.ChatUtils;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import app.common.ResultSubscriber;

import app.base.BaseChatPresenter;
import rx.RxSchedulers;
import o3.ApiService;
import info.AppInfo;
import app.callback.ConsumerCallback;

public class GroupChatPresenter extends BaseChatPresenter {

    /**
     * Taken from the DataCache once, in the constructor. clearMessages and loadMembers use its
     * access token, so a cached user must exist at construction, and they keep using that user's
     * token afterwards.
     */
    private UserInfo userInfo;

    /**
     * Package-private, so construction goes through GroupChatPresenterFactory.create or other code
     * in this package.
     */
    GroupChatPresenter(GroupChatView view,
                       AppInfo appInfo, ApiService apiService, DataCache dataCache, MyDataBase myDataBase) {
        super(view, appInfo, apiService, dataCache, myDataBase);
        userInfo = dataCache.getUserInfo2();
    }

    // Called on injection: hands this presenter to its view
    void inject() {
        ((GroupChatView) view).setPresenter(this);
    }

    /**
     * Calls deleteGroupMessage with the group id, the current user's openid and access token, the
     * constant 1 and msg. Unlike clearMessages, it reads the user fresh from the DataCache on each
     * call.
     */
    public void sendMessage(AllChatInfoResponse.GroupInfo groupInfo, String msg) {
        apiService.deleteGroupMessage(
                        groupInfo.getGroupid(), dataCache.getUserInfo2().getOpenid(), dataCache.getUserInfo2().getAccesstoken(), 1, msg)
                .compose(appInfo.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .doOnNext(new ConsumerCallback<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        onResponse(baseResponse);
                    }

                    public void onResponse(BaseResponse baseResponse) {

                    }
                })
                .subscribeWith(new ResultSubscriber<BaseResponse>(){
                    // This handler does not read the response code. The view is told first, and
                    // then the group's local chat messages are removed through
                    // ChatUtils.deleteChatMessage.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        ((GroupChatView) view).onOperationResult(7, 0, "");
                        ChatUtils.deleteChatMessage(1, groupInfo.getGroupid());
                    }

                    // e.getMessage() can be null, and it is passed to the view as is.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((GroupChatView) view).onOperationResult(7, 1, e.getMessage());
                    }
                });
    }

    /**
     * Clears the session's messages with clear type 2, using the token cached at construction.
     */
    public void clearMessages(SessionData sessionData) {
        ClearMessageRequest request = new ClearMessageRequest();
        request.setToken(userInfo.getAccesstoken());
        request.setChatID(sessionData.getChatID());
        request.setClearType(2);

        apiService.clearChatMessages(request)
                .compose(appInfo.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<BaseResponse>() {
                    // Only a response code of 0 counts as success; any other code sends the
                    // server's message to the view with code 1.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            ((GroupChatView) view).onOperationResult(7, 0, "");
                        } else {
                            ((GroupChatView) view).onOperationResult(7, 1, baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((GroupChatView) view).onOperationResult(7, 1, e.getMessage());
                    }
                });

    }

    /**
     * Requests the session's members by chat id and chat type, using the token cached at
     * construction.
     */
    public void loadMembers(SessionData sessionData) {
        GetMembersRequest request = new GetMembersRequest();
        request.setChatID(sessionData.getChatID());
        request.setChatType(sessionData.getChatType());
        request.setToken(userInfo.getAccesstoken());
        apiService.getChatMembers(request)
                .compose(appInfo.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<BaseResponse>() {
                    // The response must be a GetMembersResponse, or the cast throws
                    // ClassCastException. Code 0 shows response.getData(); any other code shows
                    // the server's message.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        handleMembersResponse((GetMembersResponse) response);
                    }

                    public void handleMembersResponse(GetMembersResponse response) {
                        if (response.getCode() == 0) {
                            ((GroupChatView) view).showMembers(response.getData());
                        } else {
                            ((GroupChatView) view).showMessage(response.getMsg());
                        }
                    }

                    // Transport errors reach the view only as a message through showMessage, and
                    // that message may be null.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((GroupChatView) view).showMessage(e.getMessage());
                    }
                });

    }
}
