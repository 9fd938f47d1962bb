/*
 * Sends and fetches chat messages for one view. Each method builds a request from the SessionData
 * and the cached user's access token and calls ApiService. It binds the call to appInfo's
 * lifecycle and applies RxSchedulers, then reports back through ChatView callbacks. Send methods
 * hand the caller's localId back through onMessageSent or onSendFailed. Text and sticker messages
 * go as SendTextMessageRequest objects, while image and voice messages go as multipart uploads
 * with form fields. The view only receives this presenter through bindView, which
 * ChatPresenterHelper.bind calls.
 */
package chat.presenter;

import android.graphics.BitmapFactory;
import android.net.Uri;

import app.common.DeviceInfo2;
import app.data.DataCache;
import app.data.InputRules;
import app.util.AppUtils;
import app.util.ImageUtils;
import app.util.ToastUtils;

import cn.dradaria.care.bean.VideoCallResponse;
import cn.dradaria.care.tinychat.bean.SessionData;
import cn.dradaria.care.tinychat.bean.TinyChatMessage;
import cn.dradaria.care.tinychat.request.ClearMessageRequest;
import cn.dradaria.care.tinychat.request.MessageListRequest;
import cn.dradaria.care.tinychat.request.SendTextMessageRequest;
import cn.dradaria.care.tinychat.response.MessageListResponse;
import cn.dradaria.care.tinychat.response.SendTinyChatMessageResponse;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.LocalMessage;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import info.AppInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.common.ResultSubscriber;

import app.base.BaseChatPresenter;
import rx.RxSchedulers;
import com.trello.rxlifecycle4.android.ActivityEvent;

import o3.ApiService;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observable;

import app.callback.ConsumerCallback;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Presenter 层
 */
public class ChatPresenter extends BaseChatPresenter {
/**
 * Captured once from dataCache at construction. clearChatHistory and deleteMessage take their
 * token from here, while the other requests re-read dataCache.getUserInfo2() on every call, so a
 * token replaced later only reaches those others.
 */
private final UserInfo userInfo;

    /**
     * Package-private; code outside this package reaches it through ChatPresenterFactory.create.
     */
    ChatPresenter(ChatView chatView, AppInfo appInfo, ApiService apiService, DataCache dataCache, MyDataBase myDataBase) {
        super(chatView, appInfo, apiService, dataCache, myDataBase);
        userInfo=dataCache.getUserInfo2();
    }

    /**
     * Sends the content with contentType 101 and userType 1, addressed by the session's chat type,
     * chat ID, receiver ID and group ID. localId is handed back unchanged in either callback.
     */
    public void sendTextMessage(String content, final long localId, final SessionData sessionData) {
        final SendTextMessageRequest sendTextMessageRequest = new SendTextMessageRequest();
        sendTextMessageRequest.setToken(dataCache.getUserInfo2().getAccesstoken());
        sendTextMessageRequest.setChatID(sessionData.getChatID());
        sendTextMessageRequest.setChatType(sessionData.getChatType());
        sendTextMessageRequest.setRecvID(sessionData.getRecvID());
        sendTextMessageRequest.setUserType(1);
        sendTextMessageRequest.setGroupID(sessionData.getGroupID());
        sendTextMessageRequest.setContentType(101);
        sendTextMessageRequest.setContent(content);
        // The request is tied to appInfo's lifecycle through bindLifecycle, then runs on the
        // threads chosen by RxSchedulers.applySchedulers.
        this.apiService.sendTinyChatMessage(sendTextMessageRequest).compose(appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {


            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The cast assumes the response is a SendTinyChatMessageResponse; any other type
                // throws ClassCastException here.
                handleResult((SendTinyChatMessageResponse) baseResponse);
            }

            public void handleResult(SendTinyChatMessageResponse sendTinyChatMessageResponse) {
                ((ChatView) ChatPresenter.this.view).onMessageSent(sendTinyChatMessageResponse.getData(), localId);
            }

            @Override
            public void onError(Throwable throwable) {
                // Base error handling runs first, then the view is told this localId failed.
                super.onError(throwable);
                ((ChatView) ChatPresenter.this.view).onSendFailed(localId);
            }
        });
    }

    /**
     * Hands this presenter to the view; outside this class, ChatPresenterHelper.bind is its
     * caller.
     */
    void bindView() {
       ((ChatView) this.view).setPresenter(this);
    }

    /**
     * Bound to appInfo until it is destroyed, so it survives a pause. Errors only reach
     * the base handler, so the view gets no failure callback.
     */
    public void requestVideoCall() {
        // Asks for video-call info with the current device's IMEI, the user's token and openid,
        // this device's ID from DeviceInfo2 and the fixed InputRules.VIDEO_CALL_PARAM. Unlike the
        // other calls, it binds through bindUntilEvent instead of appInfo.bindLifecycle.
        new RxSchedulers().bindUntilEvent(ActivityEvent.DESTROY).bind(apiService.getVideoCallInfo(dataCache.getCurrentDevice().getImei(),dataCache.getUserInfo2().getAccesstoken(),dataCache.getUserInfo2().getOpenid(), DeviceInfo2.getDeviceId(MyApplication.getAppContext()), InputRules.VIDEO_CALL_PARAM), appInfo).subscribeWith(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                handleResult((VideoCallResponse) baseResponse);
            }

            public void handleResult(VideoCallResponse videoCallResponse) {
                ((ChatView) ChatPresenter.this.view).onVideoCallReady(videoCallResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Sends clearType 2 with no message ID, whereas deleteMessage sends clearType 1 with one.
     * Results reach onOperationResult as operation 7: status 0 with an empty message on success,
     * or status 1 with the error text on failure.
     */
    public void clearChatHistory(final SessionData sessionData) {
        ClearMessageRequest clearMessageRequest = new ClearMessageRequest();
        clearMessageRequest.setToken(userInfo.getAccesstoken());
        clearMessageRequest.setChatID(sessionData.getChatID());
        clearMessageRequest.setClearType(2);
        apiService.clearChatMessages(clearMessageRequest).compose(appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ((ChatView) ChatPresenter.this.view).onOperationResult(7, 0, "");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ((ChatView) ChatPresenter.this.view).onOperationResult(7, 1, throwable.getMessage());
            }
        });
    }

    /**
     * Reported as operation 8. Success passes the deleted messageId back as the message; failure
     * passes status 1 and the error text.
     */
    public void deleteMessage(final SessionData sessionData, final String messageId) {
        ClearMessageRequest clearMessageRequest = new ClearMessageRequest();
        clearMessageRequest.setToken(userInfo.getAccesstoken());
        clearMessageRequest.setChatID(sessionData.getChatID());
        clearMessageRequest.setClearType(1);
        clearMessageRequest.setMsgId(messageId);
        this.apiService.clearChatMessages(clearMessageRequest).compose(appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ((ChatView) ChatPresenter.this.view).onOperationResult(8, 0, messageId);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ((ChatView) ChatPresenter.this.view).onOperationResult(8, 1, throwable.getMessage());
            }


        });
    }

    /**
     * Requests 10 messages bounded by maxSeq. A maxSeq of 0 is the first load and goes to
     * onMessagesLoaded; any other value goes to onMoreMessagesLoaded, with the response's isEnd
     * flag passed through unchanged.
     */
    public void loadMessages(SessionData sessionData, final int maxSeq) {
        MessageListRequest messageListRequest = new MessageListRequest();
        messageListRequest.setToken(dataCache.getUserInfo2().getAccesstoken());
        messageListRequest.setChatID(sessionData.getChatID());
        messageListRequest.setMaxSeq(maxSeq);
        messageListRequest.setNum(10);
        this.apiService.getChatMessages(messageListRequest).compose(appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                handleResult((MessageListResponse) baseResponse);
            }

            public void handleResult(MessageListResponse messageListResponse) {
                if (maxSeq == 0) {
                    ((ChatView) ChatPresenter.this.view).onMessagesLoaded(messageListResponse.getData().getMsgs(), messageListResponse.getData().isEnd());
                } else {
                    ((ChatView) ChatPresenter.this.view).onMoreMessagesLoaded(messageListResponse.getData().getMsgs(), messageListResponse.getData().isEnd());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The failure callback carries no details, so the view only learns that loading
                // failed.
                super.onError(throwable);
                ((ChatView) ChatPresenter.this.view).onLoadMessagesFailed();
            }

        });
    }

    /**
     * Logs the message content and sender ID, then sends the given report text, the content and
     * the sender ID to reportAccount. Success shows a short toast; errors get only the base
     * handling.
     */
    public void reportMessage(TinyChatMessage tinyChatMessage, String reportMassage) {
        Logs.debugWithTag("ChatPresenter","reportChat: "+tinyChatMessage.getContent()+"tester0101"+tinyChatMessage.getSendID());
        apiService.reportAccount(reportMassage, tinyChatMessage.getContent(), tinyChatMessage.getSendID()).compose(appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.showShortToastDirect("举报成功");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
    });
    }

    /**
     * Same as sendTextMessage except for contentType 110; the callbacks report localId the same
     * way.
     */
    public void sendStickerMessage(String content, final long localId, final SessionData sessionData) {
        final SendTextMessageRequest sendTextMessageRequest = new SendTextMessageRequest();
        sendTextMessageRequest.setToken(dataCache.getUserInfo2().getAccesstoken());
        sendTextMessageRequest.setChatID(sessionData.getChatID());
        sendTextMessageRequest.setChatType(sessionData.getChatType());
        sendTextMessageRequest.setRecvID(sessionData.getRecvID());
        sendTextMessageRequest.setUserType(1);
        sendTextMessageRequest.setGroupID(sessionData.getGroupID());
        sendTextMessageRequest.setContentType(110);
        sendTextMessageRequest.setContent(content);
        this.apiService.sendTinyChatMessage(sendTextMessageRequest).compose(appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {


            @Override
            public void onSuccess(BaseResponse baseResponse) {
                handleResult((SendTinyChatMessageResponse) baseResponse);
            }

            public void handleResult(SendTinyChatMessageResponse sendTinyChatMessageResponse) {
                ((ChatView) ChatPresenter.this.view).onMessageSent(sendTinyChatMessageResponse.getData(), localId);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ((ChatView) ChatPresenter.this.view).onSendFailed(localId);
            }
        });
    }

    /**
     * Runs in two stages. On an io thread the file is decoded to a Bitmap and saved through
     * ImageUtils.saveBitmap with 100, which yields a Uri. On the main thread that saved file is
     * read and uploaded. In RxJava a null returned by the mapper becomes an error, which the error
     * consumer only logs.
     */
    public void sendImageMessage(final String path, final long localId, final SessionData sessionData) {
           Observable.just(path).subscribeOn(Schedulers.io()).map(new Function() {
            public Uri decodeImage(String imagePath) {
                return ImageUtils.saveBitmap(BitmapFactory.decodeFile(Uri.fromFile(new File(imagePath)).getPath()), 100);
            }

            @Override
            public Object apply(Object o) {
                return decodeImage((String) o);
            }
        }).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ConsumerCallback() {
            public void sendImage(Uri fileName) {
                // Nothing is uploaded for a null Uri, and the view gets no callback.
                if (fileName != null) {
                    LocalMessage localMessage = new LocalMessage();
                    localMessage.setFile_path(path);
                    localMessage.setType(2);
                    localMessage.setDuration(1.684316E07F);
                    byte[] bytes = ImageUtils.readBytes(fileName.getPath());
                    MultipartBody.Part part = MultipartBody.Part.createFormData("fileData", "chat", RequestBody.create(MediaType.parse("image/*"), bytes));
                    Map hashMap = new HashMap();
                    hashMap.put("chatType", AppUtils.toRequestBody(sessionData.getChatType() + ""));
                    hashMap.put("chatID", AppUtils.toRequestBody(sessionData.getChatID()));
                    hashMap.put("userType", AppUtils.toRequestBody("1"));
                    hashMap.put("recvID", AppUtils.toRequestBody(sessionData.getRecvID()));
                    hashMap.put("groupID", AppUtils.toRequestBody(sessionData.getGroupID()));
                    hashMap.put("contentType", AppUtils.toRequestBody("102"));
                    hashMap.put("duration", AppUtils.toRequestBody("16843160"));
                    ChatPresenter.this.apiService.sendFileMessage(hashMap, part).compose(ChatPresenter.this.appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {

                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            handleResult((SendTinyChatMessageResponse) baseResponse);
                        }

                        public void handleResult(SendTinyChatMessageResponse sendTinyChatMessageResponse) {
                            ((ChatView) ChatPresenter.this.view).onMessageSent(sendTinyChatMessageResponse.getData(), localId);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Upload failures notify the view through onSendFailed, the same as
                            // the text path.
                            super.onError(throwable);
                            ((ChatView) ChatPresenter.this.view).onSendFailed(localId);
                        }
                    });
                }
            }

            @Override
            public void accept(Object obj) {
                sendImage((Uri) obj);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Logs.debugWithTag("ChatPresenter", "sendImageMessage: " + throwable.getMessage());
            }
        });
    }

    /**
     * Builds the multipart upload on the calling thread, attaching the file at path as audio/amr
     * in the part fileData with filename chat and contentType 103.
     */
    public void sendVoiceMessage(final String path, final float duration, final long localId, final SessionData sessionData) {
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileData", "chat", RequestBody.create(MediaType.parse("audio/amr"), file));
        LocalMessage localMessage = new LocalMessage();
        localMessage.setFile_path(path);
        localMessage.setType(3);
        localMessage.setDuration(duration);

        // The keys are the multipart field names, and each value is wrapped by
        // AppUtils.toRequestBody.
        Map hashMap = new HashMap();
        hashMap.put("chatType", AppUtils.toRequestBody(sessionData.getChatType() + ""));
        hashMap.put("chatID", AppUtils.toRequestBody(sessionData.getChatID()));
        hashMap.put("userType", AppUtils.toRequestBody("1"));
        hashMap.put("recvID", AppUtils.toRequestBody(sessionData.getRecvID()));
        hashMap.put("groupID", AppUtils.toRequestBody(sessionData.getGroupID()));
        hashMap.put("contentType", AppUtils.toRequestBody("103"));
        // Duration is truncated to an int for the form field, so 3.7 is sent as 3.
        hashMap.put("duration", AppUtils.toRequestBody(((int) duration) + ""));
        this.apiService.sendFileMessage(hashMap, part).compose(appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                handleResult((SendTinyChatMessageResponse) baseResponse);
            }

            public void handleResult(SendTinyChatMessageResponse sendTinyChatMessageResponse) {
                // Success also requires response code 0; any other code is reported to the view as
                // a send failure.
                if (sendTinyChatMessageResponse.getCode() == 0) {
                    ((ChatView) ChatPresenter.this.view).onMessageSent(sendTinyChatMessageResponse.getData(), localId);
                } else {
                    ((ChatView) ChatPresenter.this.view).onSendFailed(localId);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ((ChatView) ChatPresenter.this.view).onSendFailed(localId);
            }
        });
    }

}
