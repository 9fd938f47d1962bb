/*
 * Runs one group chat screen. It sends text, custom, image and audio messages, loads history
 * pages, clears unread counts, reports messages, requests video calls and sends group apply
 * requests. Each request goes through ApiService, is bound to the appInfo lifecycle, and is
 * scheduled by RxSchedulers, and its result is passed back to the ChatView held as view. Six calls
 * take openid and token from the userInfo read once in the constructor. requestVideoCall,
 * clearUnread and applyJoinGroup instead read the DataCache at call time. Each send method carries
 * the caller's time value through to onMessageSent or onSendFailed, so the view can tell which
 * pending message finished.
 */
package app.chat;

import android.graphics.BitmapFactory;
import android.net.Uri;

import o3.ApiService;
import app.base.BaseChatPresenter;
import rx.RxSchedulers;
import com.trello.rxlifecycle4.android.ActivityEvent;
import app.common.DeviceInfo2;
import app.common.FilterJsonBuilder;
import app.common.ResultSubscriber;
import app.util.TimeUtils;
import info.AppInfo;
import app.data.DataCache;
import app.data.InputRules;
import app.callback.ConsumerCallback;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Observable;
import app.util.ChatUtils;
import app.util.ImageUtils;
import app.util.ToastUtils;

import cn.dradaria.care.bean.VideoCallResponse;
import cn.dradaria.care.body.SendTextBody;
import cn.dradaria.care.response.AllChatInfoResponse;
import cn.dradaria.care.response.GetChatResponse;
import cn.dradaria.care.response.SendMessageResponse;
import cn.dradaria.care.tinychat.request.ClearUnreadNumRequest;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.bean.GetCharNumber;
import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.LocalMessage;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatPresenter extends BaseChatPresenter {
    /**
     * Read once from the DataCache in the constructor and not re-read later. If the cache holds no
     * user at that point, every method that uses this field throws on its first access.
     */
    private UserInfo userInfo;

    ChatPresenter(ChatView chatView, AppInfo presenter, ApiService apiService, DataCache chatRepository, MyDataBase database) {
        super(chatView, presenter, apiService, chatRepository, database);
        this.userInfo = chatRepository.getUserInfo2();
    }

    /**
     * Gives the view a reference to this presenter. ChatPresenterBinder.bind calls this, so it has
     * to run before the view can call the presenter back.
     */
    void attachView() {
        ((ChatView) view).setPresenter(this);
    }

    /**
     * Reads the current device and cached user at call time; if either is null, this throws before
     * any request is made. The request ends when appInfo is destroyed.
     */
    public void requestVideoCall() {
        // Sends the imei, token, openid, this phone's device id and InputRules.videoCallMode. On
        // success the response is cast to VideoCallResponse and handed to onVideoCall.
        new RxSchedulers().bindUntilEvent(ActivityEvent.DESTROY).bind(apiService.getVideoCallInfo(this.dataCache.getCurrentDevice().getImei(), this.dataCache.getUserInfo2().getAccesstoken(), this.dataCache.getUserInfo2().getOpenid(), DeviceInfo2.getDeviceId(MyApplication.getAppContext()), InputRules.videoCallMode), appInfo).subscribeWith(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse baseResp) {
                handleVideoCall((VideoCallResponse) baseResp);
            }

            public void handleVideoCall(VideoCallResponse videoCallResponse) {
                ((ChatView) view).onVideoCall(videoCallResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                // Failures get only ResultSubscriber's default handling; the view receives no
                // callback.
                super.onError(throwable);
            }
        });
    }

    /**
     * Reads the openid from the cache when called. On success it only logs the chat id, and on
     * failure it gets only the default handling, so the view is never told the result.
     */
    public void clearUnread(String chatId) {
        ClearUnreadNumRequest clearUnreadNumRequest = new ClearUnreadNumRequest();
        clearUnreadNumRequest.setChatId(chatId);
        // The type is fixed at 1 for every call.
        clearUnreadNumRequest.setType(1);
        clearUnreadNumRequest.setOpenId(this.dataCache.getUserInfo2().getOpenid());
        this.apiService.clearUnreadCount(clearUnreadNumRequest).compose(appInfo.bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                Logs.infoWithTag("RxSubscriber",  "clear unread num for " + chatId);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Calls deleteGroupMessage with the group id, the cached openid and token, and the mode and
     * name. The doOnNext callback does nothing with the response.
     */
    public void applyJoinGroup(AllChatInfoResponse.GroupInfo group, int mode, String name) {
        this.apiService.deleteGroupMessage(group.getGroupid(), this.dataCache.getUserInfo2().getOpenid(), this.dataCache.getUserInfo2().getAccesstoken(), mode, name).compose(appInfo.bindToLifecycle()).compose(RxSchedulers.applySchedulers()).doOnNext(new ConsumerCallback() {
            public void acceptResponse(BaseResponse baseResult) {
            }

            @Override
            public void accept(Object o) {
                acceptResponse((BaseResponse) o);
            }
        }).subscribeWith(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ((ChatView) view).onApplyResult(mode, name);
                // Local messages are deleted by name when mode is 2 and by group id otherwise. For
                // example, mode 2 with name "a" calls deleteChatMessage(2, "a"), while mode 1 uses
                // group.getGroupid().
                ChatUtils.deleteChatMessage(mode, mode == 2 ? name : group.getGroupid());
            }

            // Runs once the stream ends normally, so on a successful request onApplyResult comes
            // first and onJoinComplete follows.
            @Override
            public void onComplete() {
                super.onComplete();
                ((ChatView) view).onJoinComplete();
            }
        });
    }

    /**
     * Fetches history for the group and hands it to the view. The mode sets both the filter and
     * the callback: 0 is a first load, 1 pages older, and 2 refreshes without a filter.
     */
    public void loadMessages(AllChatInfoResponse.GroupInfo group, ChatMessage message, int mode) {
        String filterJson;
        // Mode 0 with a message asks for entries newer than that message's id (gt filter), and
        // mode 0 with null asks for no filter. Any mode other than 0 and 1 also sends no filter.
        if (mode == 0) {
            filterJson = null;
            if (message != null) {
                filterJson = FilterJsonBuilder.gtFilterJson(message.getMessage_id());
            }
        } else if (mode != 1) {
            filterJson = null;
        } else {
            // Mode 1 needs a non-null message, because its id bounds the older page (lt filter).
            filterJson = FilterJsonBuilder.ltFilterJson(message.getMessage_id());
        }
        // The group id, the constructor's openid and token, the fixed arguments -1, 0 and 20, and
        // the filter are sent.
        this.apiService.getGroupChatHistory(group.getGroupid(), this.userInfo.getOpenid(), this.userInfo.getAccesstoken(), -1, 0, 20, filterJson).compose(appInfo.bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse response) {
                handleMessages((GetChatResponse) response);
            }

            // Posts GetCharNumber on both success and failure, so listeners hear about every load.
            // The list from the response is reversed in place, so server order [c, b, a] reaches
            // the view as [a, b, c]. getMessages() must be non-null, or the loop throws.
            public void handleMessages(GetChatResponse response) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new GetCharNumber());
                List<ChatMessage> messages = response.getMessages();  // Get the list of messages.
                for (ChatMessage message : messages) {
                }
                Collections.reverse(messages);  // Reverse the order of messages.

                // Call the appropriate method on the view based on the mode.
                if (mode != 0) {
                    // Modes 1 and 2 append with isEnd false. Any mode other than 0, 1 and 2 gets
                    // no view callback on success.
                    if (mode == 1 || mode == 2) {
                        ((ChatView) view).onMessagesAppended(messages, false);
                    }
                } else {
                    ((ChatView) view).onMessagesLoaded(messages);
                }
            }

            // Passes loadMore as true for every non-zero mode, so only a failed mode 0 load is
            // reported as a first-load failure.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                org.greenrobot.eventbus.EventBus.getDefault().post(new GetCharNumber());
                ((ChatView) view).onMessagesLoadFailed(mode != 0);
            }
        });
    }

    /**
     * Sends the openid, the given name, the message id and the token. Success shows a short toast,
     * and failure gets only the default handling, with no view callback.
     */
    public void reportMessage(ChatMessage chatMessage, String name) {
        this.apiService.reportAccountWithToken(this.userInfo.getOpenid(), name, chatMessage.getMessage_id(), this.userInfo.getAccesstoken()).compose(appInfo.bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {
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
     * Sends a type 4 body built the same way as sendText.
     */
    public void sendCustomMessage(AllChatInfoResponse.GroupInfo groupInfo, String content, double time) {
        SendTextBody sendTextBody = new SendTextBody();
        sendTextBody.setOpenid(this.userInfo.getOpenid());
        sendTextBody.setAccesstoken(this.userInfo.getAccesstoken());
        sendTextBody.setContent(content);
        sendTextBody.setType(4);

        this.apiService.sendGroupMessage(groupInfo.getGroupid(), sendTextBody).compose(appInfo.bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                handleSendResponse((SendMessageResponse) baseResponse);
            }

            public void handleSendResponse(SendMessageResponse sendMessageResponse) {
                // Builds the local copy from the server's id and content, with this user as
                // sender. It uses the fixed duration value of non-audio messages and puts the
                // current time in seconds in both time slots; the caller's time goes only to
                // onMessageSent.
                ChatMessage chatMessage = new ChatMessage(groupInfo.getGroupid(), sendMessageResponse.getId(), userInfo.getOpenid(), "1", 4, sendMessageResponse.getContent(), 16843160.0f, TimeUtils.currentTimeSeconds(), 0, TimeUtils.currentTimeSeconds(), 0);
                ((ChatView) view).onMessageSent(chatMessage, time);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ((ChatView) view).onSendFailed(time);
            }
        });
    }

    /**
     * Decoding and re-saving the image runs on the io scheduler, and the upload starts on the main
     * thread. A decode or save failure, or a null Uri, goes to the error consumer below and ends
     * in onSendFailed(time), because RxJava 3's map rejects a null result.
     */
    public void sendImage(AllChatInfoResponse.GroupInfo groupInfo, String filePath, double time) {
        // Decodes the file into a Bitmap and saves it through ImageUtils.saveBitmap with the
        // argument 100. The returned Uri points at the saved copy.
        Observable.just(filePath).subscribeOn(Schedulers.io()).map(new Function() {
            public Uri decodeImage(String path) {
                return ImageUtils.saveBitmap(BitmapFactory.decodeFile(Uri.fromFile(new File(path)).getPath()), 100);
            }

            @Override
            public Object apply(Object o) {
                return decodeImage((String) o);
            }
        }).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ConsumerCallback() {
            public void uploadImage(Uri uri) {
                // A null Uri here only skips the upload.
                if (uri != null) {
                    LocalMessage chatMessage = new LocalMessage();
                    chatMessage.setFile_path(filePath);
                    chatMessage.setType(2);
                    chatMessage.setDuration(16843160.0f);
                    byte[] byteArray = ImageUtils.readBytes(uri.getPath());
                    MultipartBody.Part createFormData = MultipartBody.Part.createFormData("content", "chat", RequestBody.create(MediaType.parse("image/*"), byteArray));
                    // Uses the same sendGroupAudio endpoint as sendAudio. The type is "2" and the
                    // duration is "0", both sent as plain parts with no media type.
                    ChatPresenter.this.apiService.sendGroupAudio(groupInfo.getGroupid(), RequestBody.create((MediaType) null, userInfo.getOpenid()), RequestBody.create((MediaType) null, userInfo.getAccesstoken()), RequestBody.create((MediaType) null, "2"), RequestBody.create((MediaType) null, "0"), createFormData).compose(ChatPresenter.this.appInfo.bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            handleSendResponse((SendMessageResponse) baseResponse);
                        }

                        public void handleSendResponse(SendMessageResponse sendSingleVoiceResponse) {
                            // This name still refers to the captured LocalMessage. The ChatMessage
                            // declared on the next line shadows it only from there on.
                            chatMessage.setMessage_id(sendSingleVoiceResponse.getId());
                            // Backslashes are stripped from the returned content. The caller's
                            // time goes into the slot where text and custom messages put the
                            // current time in seconds.
                            ChatMessage chatMessage = new ChatMessage(groupInfo.getGroupid(), sendSingleVoiceResponse.getId(), userInfo.getOpenid(), "1", 2, sendSingleVoiceResponse.getContent().replace("\\", ""), 16843160.0f, TimeUtils.currentTimeSeconds(), 0, time, 0);
                            ((ChatView) view).onMessageSent(chatMessage, time);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            ((ChatView) view).onSendFailed(time);
                        }
                    });
                }
            }

            @Override
            public void accept(Object o) {
                uploadImage((Uri) o);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                ((ChatView) view).onSendFailed(time);
            }
        });
    }

    /**
     * Uploads an audio file as type "3", with its duration sent as text. For example, 2.5f becomes
     * "2.5".
     */
    public void sendAudio(AllChatInfoResponse.GroupInfo group, String filePath, float duration, double time) {
        File file = new File(filePath);
        // The part is built from the File itself, so OkHttp reads the file's bytes when the
        // request body is written.
        MultipartBody.Part createFormData = MultipartBody.Part.createFormData("content", "chat", RequestBody.create(MediaType.parse("audio/amr"), file));
        LocalMessage localMessage = new LocalMessage();
        localMessage.setFile_path(filePath);
        localMessage.setType(3);
        localMessage.setDuration(duration);
        this.apiService.sendGroupAudio(group.getGroupid(), RequestBody.create((MediaType) null, this.userInfo.getOpenid()), RequestBody.create((MediaType) null, this.userInfo.getAccesstoken()), RequestBody.create((MediaType) null, "3"), RequestBody.create((MediaType) null, String.valueOf(duration)), createFormData).compose(appInfo.bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                handleSendResponse((SendMessageResponse) baseResponse);
            }

            public void handleSendResponse(SendMessageResponse sendSingleVoiceResponse) {
                localMessage.setMessage_id(sendSingleVoiceResponse.getId());
                // Unlike the other sends, this keeps the real duration in the message. The
                // caller's time goes in the same slot as for images.
                ChatMessage chatMessage = new ChatMessage(group.getGroupid(), sendSingleVoiceResponse.getId(), userInfo.getOpenid(), "1", 3, sendSingleVoiceResponse.getContent().replace("\\", ""), duration, TimeUtils.currentTimeSeconds(), 0, time, 0);
                ((ChatView) view).onMessageSent(chatMessage, time);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ((ChatView) view).onSendFailed(time);
            }
        });
    }

    /**
     * Sends a type 1 body with the constructor's credentials. Success builds the local message the
     * same way as sendCustomMessage, and failure reports onSendFailed(time).
     */
    public void sendText(AllChatInfoResponse.GroupInfo group, String text, double time) {
        SendTextBody sendTextBody = new SendTextBody();
        sendTextBody.setOpenid(this.userInfo.getOpenid());
        sendTextBody.setAccesstoken(this.userInfo.getAccesstoken());
        sendTextBody.setContent(text);
        sendTextBody.setType(1);

        this.apiService.sendGroupMessage(group.getGroupid(), sendTextBody).compose(appInfo.bindToLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                handleSendResponse((SendMessageResponse) baseResponse);
            }

            public void handleSendResponse(SendMessageResponse sendMessageResponse) {
                ChatMessage chatMessage = new ChatMessage(group.getGroupid(), sendMessageResponse.getId(), userInfo.getOpenid(), "1", 1, sendMessageResponse.getContent(), 16843160.0f, TimeUtils.currentTimeSeconds(), 0, TimeUtils.currentTimeSeconds(), 0);
                ((ChatView) view).onMessageSent(chatMessage, time);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ((ChatView) view).onSendFailed(time);
            }
        });
    }
}
