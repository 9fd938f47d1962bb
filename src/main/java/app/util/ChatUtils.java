/*
 * Runs chat message reads, inserts and deletes against the Room DAO off the main thread, and opens
 * the video call screen through Intents. Queries and deletes run on Schedulers.single(), so they
 * execute one at a time in submission order, and they deliver on the main thread. Saves run on
 * Schedulers.io() and are not ordered against them. Query results reach the caller only through
 * ChatListCallback, while save and delete outcomes are only logged.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.common.ClickUtils;

import cn.dradaria.care.video_call.VideoChatViewActivity;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.room.ChatMessageDao;
import com.lk.baselibrary.dao.room.MyDataBase;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;

/**
 * Room-backed chat message helpers. Every database call runs inside the Observable chain built here, and
 * failures end in a log line rather than reaching the caller.
 */
public abstract class ChatUtils {

    /**
     * Passes groupId, page size 10 and timestamp to getMessageByPage; the callback runs on the
     * main thread and is skipped when null.
     */
    public static void queryMessagesByPage(final String groupId, final double timestamp, final ChatListCallback callback) {
        Observable.fromCallable(new Callable<List<ChatMessage>>() {
                    @Override
                    public List<ChatMessage> call() {
                        // RxJava 3's fromCallable turns a null result into a NullPointerException
                        // delivered to onError, and the callback then does not run.
                        return MyDataBase.getInstance(ClickUtils.getContext())
                                .getChatMessageDao()
                                .getMessageByPage(groupId,10, timestamp);
                    }
                })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logs.debugWithTag("ChatUtils", "queryChatMessage onSubscribe");
                    }

                    public void handleResult(List<ChatMessage> result) {
                        Logs.debugWithTag("ChatUtils", "queryChatMessage result:" + result.size() + ",groupId=" + groupId + ",timestamp=" + timestamp);
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Observer hands over Object, which is cast back to the list type
                        // produced by the callable.
                        handleResult((List<ChatMessage>) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so the callback is never told of a failed query.
                        Logs.debugWithTag("ChatUtils", "queryChatMessage error:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logs.debugWithTag("ChatUtils", "queryChatMessage complete");
                    }
                });
    }

    /**
     * Inserts each message whose message_id is not yet stored, stamping groupId on it first;
     * messages already present are left as they are, not updated. It emits no items, only
     * onComplete, so the subscriber's onNext never fires.
     */
    private static void insertMissingMessages(List<ChatMessage> messages, String groupId, ObservableEmitter emitter) {
        ChatMessageDao chatMessageDao = MyDataBase.getInstance(ClickUtils.getContext()).getChatMessageDao();
        for (ChatMessage message : messages) {
            if (null == chatMessageDao.getByMessageId(message.getMessage_id())) {
                message.setGroupid(groupId);
                chatMessageDao.insert(message);
            }
        }
        // An exception thrown in the loop escapes to Observable.create, which routes it to onError
        // instead of reaching this line.
        emitter.onComplete();
    }

    /**
     * Returns at once and runs on an io() thread with no observeOn, so every subscriber callback
     * runs on that worker and the caller learns nothing of the outcome.
     */
    public static void saveChatMessages(List<ChatMessage> messages, String groupId) {
        Observable.create((rxEmitter) -> insertMissingMessages(messages, groupId, rxEmitter))
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logs.debugWithTag("ChatUtils", "saveChatMessage onSubscribe");
                    }

                    @Override
                    public void onNext(Object result) {
                        Logs.debugWithTag("ChatUtils", "saveChatMessage onNext");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logs.debugWithTag("ChatUtils", "saveChatMessage onError");
                    }

                    @Override
                    public void onComplete() {
                        Logs.debugWithTag("ChatUtils", "saveChatMessage onComplete");
                    }
                });
    }

    /**
     * type 1 deletes every message of group id, type 2 deletes the single message whose message id
     * is id, and any other type returns false without touching the database. For example,
     * deleteChatMessage(2, "m1") with no stored m1 still yields true, since a missing row is just
     * skipped.
     */
    public static void deleteChatMessage(int type, String id) {
        Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        ChatMessageDao chatMessageDao = MyDataBase.getInstance(ClickUtils.getContext()).getChatMessageDao();
                        if (type == 1) {
                            List<ChatMessage> messages = chatMessageDao.getByGroupId(id);
                            // Rows are deleted one at a time; an empty or null list deletes
                            // nothing and still returns true.
                            if(messages!=null && !messages.isEmpty()){
                                for (ChatMessage message : messages) {
                                    chatMessageDao.delete(message);
                                }
                            }
                        } else if (type == 2) {
                            ChatMessage message = chatMessageDao.getByMessageId(id);
                            if (message != null) {
                                chatMessageDao.delete(message);
                            }
                        } else {
                            return false;
                        }
                        return true;
                    }
                })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logs.debugWithTag("ChatUtils", "deleteChatMessage onSubscribe");
                    }

                    public void handleResult(Boolean result) {
                        Logs.debugWithTag("ChatUtils", "deleteChatMessage result:" + result + ",id=" + id);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((Boolean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logs.debugWithTag("ChatUtils", "deleteChatMessage error:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logs.debugWithTag("ChatUtils", "deleteChatMessage complete");
                    }
                });
    }

    /**
     * Launches VideoChatViewActivity only when both channel and videoId are non-empty; otherwise
     * it logs a stack trace and starts nothing. appId, token and uid are passed through unchecked.
     */
    public static void startVideoChat(Context context, String appId, String token,int uid, String channel, String videoId,int width,int height,int direction) {
        if (!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(videoId)) {
            Intent intent = new Intent(context, VideoChatViewActivity.class);
            intent.putExtra("agora_app_id", appId);
            intent.putExtra("agora_app_token", token);
            intent.putExtra("agora_uid", uid);
            intent.putExtra("direction", direction);
            intent.putExtra("channel_id", channel);
            intent.putExtra("video_id", videoId);
            intent.putExtra("dis_width", width);
            intent.putExtra("dis_height", height);
            // No FLAG_ACTIVITY_NEW_TASK is set, so context is expected to be an Activity; Android
            // rejects starting an activity this way from a non-Activity context.
            context.startActivity(intent);
            // The log line includes channel, videoId, size, appId and uid but not the token.
            Logs.debugWithTag("ChatUtils","================channelId="+channel+",videoId="+videoId
                    +",width="+width+",height="+height+",appId="+appId+",uid="+uid);
        } else {
            Logs.printStackTrace();
        }
    }

    /**
     * Starts the same activity with a different set of extra keys and no emptiness checks. Only
     * direction, video_id, dis_width and dis_height share keys with startVideoChat, and userId
     * travels as a long.
     */
    public static void startBaiduVideoChat(Context context, String appId, String token, String videoId, String roomName, long userId, String userName,int width,int height,int direction) {
        Intent intent = new Intent(context, VideoChatViewActivity.class);
        intent.putExtra("direction", direction);
        intent.putExtra("baidu_app_id", appId);
        intent.putExtra("video_id", videoId);
        intent.putExtra("baidu_app_token", token);
        intent.putExtra("baidu_room_name", roomName);
        intent.putExtra("baidu_user_id", userId);
        intent.putExtra("baidu_user_name", userName);
        intent.putExtra("dis_width", width);
        intent.putExtra("dis_height", height);
        context.startActivity(intent);
    }

    /**
     * Receives a queried page on the main thread and is not invoked when the query fails.
     */
    public interface ChatListCallback {
        void onResult(List<ChatMessage> messages);
    }

}
