/*
 * Drives a chat screen for one device: it loads pages of history, sends text, link, image and
 * voice messages, deletes messages, clears unread counts, reports messages and fetches video-call
 * info through ApiService. Every request except the video-call one is bound to appInfo's lifecycle
 * and passed through RxSchedulers.applySchedulers before it is subscribed. Results go back to the
 * ChatView held in the view field inherited from BaseChatPresenter. The send methods take a random
 * double from the caller and pass it back unchanged on success or failure. Credentials come from
 * the userInfo snapshot taken in the constructor, except in clearUnread, setChatStatus and
 * requestVideoCall, which read DataCache at call time.
 */
package app.chat2;

import android.graphics.Bitmap;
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
import app.data.DataCache;
import app.data.InputRules;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.core.Observable;
import info.AppInfo;
import app.callback.ConsumerCallback;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.util.ChatUtils;
import app.util.ImageUtils;
import app.util.ToastUtils;

import cn.dradaria.care.bean.VideoCallResponse;
import cn.dradaria.care.body.SendTextBody;
import cn.dradaria.care.response.AllChatInfoResponse.SingleChatInfo;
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
     * Read from DataCache once, in the constructor. Methods that use this field do not see later
     * changes to the user held in DataCache.
     */
    private UserInfo userInfo;

    /**
     * Hands every dependency to BaseChatPresenter, which supplies the inherited view, apiService,
     * appInfo and dataCache fields used below, and then caches the user.
     */
    ChatPresenter(ChatView chatView, AppInfo appInfo, ApiService api, DataCache dataCache, MyDataBase database) {
        super(chatView, appInfo, api, dataCache, database);
        userInfo = dataCache.getUserInfo2();
    }

    /**
     * Casts the inherited view to ChatView and registers this presenter with it.
     * ChatPresenterAttacher.attachTo calls this from outside the instance.
     */
    void attachView() {
        ((ChatView) view).setPresenter(this);
    }

    /**
     * Resets the unread count for chatId on the server, using type 0 and the openid DataCache
     * holds now. Success only writes a log line and errors get ResultSubscriber's default
     * handling, so the view is never told about either outcome.
     */
    public void clearUnread(final String chatId) {
        ClearUnreadNumRequest request = new ClearUnreadNumRequest();
        request.setChatId(chatId);
        request.setType(0);
        request.setOpenId(dataCache.getUserInfo2().getOpenid());
        apiService.clearUnreadCount(request).compose(appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                Logs.infoWithTag("RxSubscriber", "clear unread num for " + chatId);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Deletes messages on the server. On success it tells the view first and then removes the
     * local copies. The local delete key is pages when dataType is 2 and the chat's IMEI for any
     * other type: dataType 2 with pages "p" deletes by "p", while dataType 1 deletes by the IMEI.
     */
    public void setChatStatus(final SingleChatInfo singleChatInfo, final int dataType, final String pages) {
        apiService.deleteSingleMessage(singleChatInfo.getImei(), dataCache.getUserInfo2().getOpenid(), dataCache.getUserInfo2().getAccesstoken(), dataType, pages).compose(appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers())
                .doOnNext(new ConsumerCallback<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) {
            }
        }).subscribeWith(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ((ChatView) view).onMessagesDeleted(dataType, pages);
                ChatUtils.deleteChatMessage(dataType, dataType == 2 ? pages : singleChatInfo.getImei());
            }
        });
    }

    /**
     * Fetches one page of history for the chat's IMEI, and singleFilter picks the mode. Mode 0
     * asks for messages newer than chatMessage, or sends no filter when chatMessage is null. Mode
     * 1 asks for messages older than chatMessage, so it needs a non-null chatMessage. Any other
     * mode sends no filter.
     */
    public void loadChatMessages(final SingleChatInfo singleChatInfo, ChatMessage chatMessage, final int singleFilter) {
        String singleFilterJson = null;
        switch (singleFilter) {
            case 0:
                if (chatMessage != null)
                singleFilterJson = FilterJsonBuilder.gtFilterJson(chatMessage.getMessage_id());
                break;
            case 1:
                singleFilterJson = FilterJsonBuilder.ltFilterJson(chatMessage.getMessage_id());
                break;
            default:
                break;
        }
        apiService.getSingleChatHistory(singleChatInfo.getImei(), userInfo.getOpenid(), userInfo.getAccesstoken(),
                -1, 0, 20,
                singleFilterJson).compose(appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                handleHistory((GetChatResponse) baseResponse);
            }

            // Posts GetCharNumber on EventBus, reverses the response list in place and routes it
            // by mode. Mode 0 goes to onLatestLoaded, modes 1 and 2 go to onHistoryLoaded with
            // isLatest false, and other modes reach no view callback. A response of [m3, m2, m1]
            // reaches the view as [m1, m2, m3].
            public void handleHistory(GetChatResponse baseResponse) {
                EventBus.getDefault().post(new GetCharNumber());
                List<ChatMessage> chatMessages = baseResponse.getMessages();
                for (ChatMessage ch : chatMessages) {
                }
                Collections.reverse(chatMessages);
                switch (singleFilter) {
                    case 0:
                        ((ChatView) view).onLatestLoaded(chatMessages);
                        break;
                    case 1:
                    case 2:
                        ((ChatView) view).onHistoryLoaded(chatMessages, false);
                        break;
                }
            }

            // GetCharNumber is posted on failure as well, so its listeners get one event per load
            // whatever the outcome. The view is told whether the failed load was a paging load,
            // meaning any mode other than 0.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                EventBus.getDefault().post(new GetCharNumber());
                ((ChatView) view).onLoadMessagesFailed(singleFilter != 0);

            }
        });
    }

    /**
     * Reports a message by its id and its sender id, using the cached user's openid and token.
     * Success shows a short fixed toast, and errors get only the default handling.
     */
    public void reportMessage(ChatMessage message, String openid) {
        apiService.reportAccountWithToken(userInfo.getOpenid(),
                message.getMessage_id(), message.getSenderID(),
                userInfo.getAccesstoken()).compose(appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.showShortToastDirect("举报成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Sends localContent as type 4 through the same endpoint sendTextMessage uses. On success the
     * view gets a ChatMessage built from the server's id and returned content and stamped with the
     * current time in seconds. On failure it gets onSendFailed with the same random value.
     */
    public void sendLinkMessage(final SingleChatInfo singleChatInfo, final String localContent, final double random) {
        SendTextBody sendTextBody = new SendTextBody();
        sendTextBody.setOpenid(userInfo.getOpenid());
        sendTextBody.setAccesstoken(userInfo.getAccesstoken());
        sendTextBody.setContent(localContent);
        sendTextBody.setType(4);
        apiService.sendSingleMessage(singleChatInfo.getImei(), sendTextBody)
                .compose(appInfo.bindLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber() {
                           @Override
                           public void onSuccess(BaseResponse baseResponse) {
                               handleSent((SendMessageResponse) baseResponse);
                           }

                           public void handleSent(SendMessageResponse baseResponse) {
                               ChatMessage chatMessage = new ChatMessage(null, baseResponse.getId(),
                                       userInfo.getOpenid(), "1", 4,
                                       baseResponse.getContent(), 1.684316E07F, TimeUtils.currentTimeSeconds(), 0,
                                       TimeUtils.currentTimeSeconds(), 0);
                               ((ChatView) view).onMessageSent(chatMessage, random);

                           }

                           @Override
                           public void onError(Throwable e) {
                               super.onError(e);
                               ((ChatView) view).onSendFailed(random);
                           }
                       }
                );
    }

    /**
     * Compresses and uploads a local image file. Decoding and compression run on the IO scheduler,
     * and the upload starts on the main thread once a Uri comes back. An RxJava 3 map may not
     * return null, so a null Uri from compressToUri becomes an error and, like any exception in
     * this stage, ends in onSendFailed.
     */
    public void sendImageMessage(final SingleChatInfo singleChatInfo, final String path, final double random) {
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Uri>() {
                    @Override
                    public Uri apply(String strPath) {
                        Uri uri = Uri.fromFile(new File(strPath));
                        Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
                        int quality = 100;
                        Uri uriPath = ImageUtils.compressToUri(bitmap, quality);
                        return uriPath;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerCallback<Uri>() {
                    @Override
                    public void accept(final Uri t) {
                        if (t != null) {
                            final LocalMessage localMessage = new LocalMessage();
                            localMessage.setFile_path(path);
                            localMessage.setType(2);
                            localMessage.setDuration(1.684316E07F);
                            byte[] bytes = ImageUtils.readBytes(t.getPath());
                            RequestBody body = RequestBody.create(MediaType.parse("image/*"), bytes);
                            MultipartBody.Part filePart = MultipartBody.Part.createFormData("content", "chat", body);
                            apiService.sendSingleMediaMessage(singleChatInfo.getImei(),
                                    RequestBody.create(null, userInfo.getOpenid()),
                                    RequestBody.create(null, userInfo.getAccesstoken()),
                                    RequestBody.create(null, "2"),
                                    RequestBody.create(null, "0"), filePart).compose(appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers())
                                    .subscribe(new ResultSubscriber() {
                                        @Override
                                        public void onSuccess(BaseResponse baseResponse) {
                                            handleUploaded((SendMessageResponse) baseResponse);
                                        }

                                        // Backslashes are stripped from the returned content, so a
                                        // value such as a\/b becomes a/b before it goes into the
                                        // ChatMessage handed to the view.
                                        public void handleUploaded(SendMessageResponse baseResponse) {
                                            localMessage.setMessage_id(baseResponse.getId());
                                            ChatMessage chatMessage = new ChatMessage(null, baseResponse.getId(),
                                                    userInfo.getOpenid(), "1", 2,
                                                    baseResponse.getContent().replace("\\", ""), 1.684316E07F,
                                                    TimeUtils.currentTimeSeconds(), 0, random, 0);
                                            ((ChatView) view).onMessageSent(chatMessage, random);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            ((ChatView) view).onSendFailed(random);
                                        }


                                    });
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Catches only errors from the decode and compress stage; upload errors go to
                    // the ResultSubscriber's onError above.
                    @Override
                    public void accept(Throwable e) {
                        ((ChatView) view).onSendFailed(random);
                    }
                });
    }

    /**
     * Uploads the recording at path as audio/amr, using the same multipart field and file name as
     * images. It sends type "3" and the duration as text, so 2.5f becomes "2.5". The ChatMessage
     * built on success carries that duration and the server's content with backslashes removed.
     */
    public void sendVoiceMessage(final SingleChatInfo singleChatInfo, final String path, final float time, final double random) {
        File file = new File(path);
        // OkHttp's file body reads the file when the request is written, so the recording must
        // still exist at path until the upload runs.
        RequestBody body = RequestBody.create(MediaType.parse("audio/amr"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("content", "chat", body);
        final LocalMessage localMessage = new LocalMessage();
        localMessage.setFile_path(path);
        localMessage.setType(3);
        localMessage.setDuration(time);
        apiService.sendSingleMediaMessage(singleChatInfo.getImei(),
                RequestBody.create(null, userInfo.getOpenid()),
                RequestBody.create(null, userInfo.getAccesstoken()),
                RequestBody.create(null, "3"),
                RequestBody.create(null, String.valueOf(time)), filePart).compose(appInfo.bindLifecycle()).compose(RxSchedulers.applySchedulers()).subscribe(new ResultSubscriber() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                handleSent((SendMessageResponse) baseResponse);
            }

            public void handleSent(SendMessageResponse baseResponse) {
                localMessage.setMessage_id(baseResponse.getId());
                ChatMessage chatMessage = new ChatMessage(null, baseResponse.getId(),
                        userInfo.getOpenid(), "1", 3,
                        baseResponse.getContent().replace("\\", ""), time, TimeUtils.currentTimeSeconds(), 0,
                        random, 0);
                ((ChatView) view).onMessageSent(chatMessage, random);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((ChatView) view).onSendFailed(random);
            }


        });
    }

    /**
     * Sends msg as type 1 with the cached credentials. Both success and failure reach the view
     * with the caller's random value, which is the only link between this call and its callback.
     */
    public void sendTextMessage(final SingleChatInfo singleChatInfo, final String msg, final double random) {
        SendTextBody sendTextBody = new SendTextBody();
        sendTextBody.setOpenid(userInfo.getOpenid());
        sendTextBody.setAccesstoken(userInfo.getAccesstoken());
        sendTextBody.setContent(msg);
        sendTextBody.setType(1);
        apiService.sendSingleMessage(singleChatInfo.getImei(), sendTextBody)
                .compose(appInfo.bindLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber() {
                           @Override
                           public void onSuccess(BaseResponse baseResponse) {
                               handleSent((SendMessageResponse) baseResponse);
                           }

                           public void handleSent(SendMessageResponse baseResponse) {
                               ChatMessage chatMessage = new ChatMessage(null, baseResponse.getId(),
                                       userInfo.getOpenid(), "1", 1,
                                       baseResponse.getContent(), 1.684316E07F, TimeUtils.currentTimeSeconds(), 0,
                                       TimeUtils.currentTimeSeconds(), 0);
                               ((ChatView) view).onMessageSent(chatMessage, random);

                           }

                           @Override
                           public void onError(Throwable e) {
                               super.onError(e);
                               ((ChatView) view).onSendFailed(random);
                           }
                       }
                );
    }

    /**
     * Targets the device from getOrSwitchDevice, not a chat's IMEI. In this call the access token
     * comes before the openid. The call ends when appInfo is destroyed, and its errors get
     * only the default handling.
     */
    public void requestVideoCall() {
        // Binding uses a new RxSchedulers instance instead of appInfo.bindLifecycle and
        // applySchedulers. The phone's own device id comes from DeviceInfo2 and the call type from
        // InputRules.
        new RxSchedulers().bindUntilEvent(ActivityEvent.DESTROY).bind(apiService.getVideoCallInfo(dataCache.getOrSwitchDevice().getImei(), dataCache.getUserInfo2().getAccesstoken(),
                dataCache.getUserInfo2().getOpenid(),
                DeviceInfo2.getDeviceId(MyApplication.getAppContext()), InputRules.VIDEO_CALL_TYPE), appInfo)
                .subscribeWith(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleVideoCall((VideoCallResponse) baseResponse);
                    }

                    // Passes the response to the view unchanged; no fields are checked here.
                    public void handleVideoCall(VideoCallResponse baseResponse) {
                        ((ChatView) view).onVideoCallInfo(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Gives code in this package the UserInfo snapshot taken at construction. It is not reloaded
     * from DataCache.
     */
    static UserInfo getUserInfo(ChatPresenter presenter) {
        return presenter.userInfo;
    }
}
