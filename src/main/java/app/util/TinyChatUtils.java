/*
 * Reads and saves TinyChatMessage rows through Room off the main thread, mirroring the chat
 * message helpers. Queries run on Schedulers.single() and deliver on the main thread to
 * TinyChatQueryCallback. Saves run on Schedulers.io(), are not ordered against queries, and report
 * only to the log.
 */
package app.util;

import app.common.ClickUtils;

import cn.dradaria.care.tinychat.bean.TinyChatMessage;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.dao.room.MyDataBase;
import com.lk.baselibrary.dao.room.TinyChatMessageDao;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;

public abstract class TinyChatUtils {


    /**
     * Passes groupId, page size 10 and the long timestamp to getMessageByPage. A null callback is
     * skipped, and a failed query is only logged, so the callback never hears of it.
     */
    public static void queryTinyChatMessages(final String groupId, final long timestamp, final TinyChatQueryCallback callback) {
        Observable.fromCallable(new Callable<List<TinyChatMessage>>() {
                    @Override
                    public List<TinyChatMessage> call() {
                        // Under RxJava 3 a null list from the DAO becomes a NullPointerException
                        // in onError rather than an empty result.
                        return MyDataBase.getInstance(ClickUtils.getContext())
                                .getTinyChatMessageDao()
                                .getMessageByPage(groupId, 10, timestamp);
                    }
                })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logs.debugWithTag("TinyChatUtils", "queryChatMessage onSubscribe");
                    }

                    public void handleResult(List<TinyChatMessage> result) {
                        // The debug line prints the list size with groupId and timestamp, so even
                        // a null callback leaves a log trace of the query.
                        Logs.debugWithTag("TinyChatUtils", "queryChatMessage result:" + result.size() + ",groupId=" + groupId + ",timestamp=" + timestamp);
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((List<TinyChatMessage>) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logs.debugWithTag("TinyChatUtils", "queryChatMessage error:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logs.debugWithTag("TinyChatUtils", "queryChatMessage complete");
                    }
                });
    }

    /**
     * Deduplicates by getId: a message is stamped with groupId and inserted only when no row with
     * that id exists, and stored rows are not updated. Only onComplete is emitted, so the
     * subscriber's onNext never runs.
     */
    private static void insertTinyMessages(List<TinyChatMessage> messages, String groupId, ObservableEmitter emitter) {
        TinyChatMessageDao chatMessageDao = MyDataBase.getInstance(ClickUtils.getContext()).getTinyChatMessageDao();
        for (TinyChatMessage message : messages) {
            if (null == chatMessageDao.getByMessageId(message.getId())) {
                message.setGroupID(groupId);
                chatMessageDao.insert(message);
            }
        }
        // Reached only when every lookup and insert returned normally; an exception instead goes
        // to onError through Observable.create.
        emitter.onComplete();
    }

    /**
     * Returns immediately; with no observeOn, all subscriber callbacks run on the io() worker, and
     * the caller gets no result.
     */
    public static void saveTinyChatMessages(List<TinyChatMessage> messages, String groupId) {
        Observable.create((rxEmitter) -> insertTinyMessages(messages, groupId, rxEmitter))
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logs.debugWithTag("TinyChatUtils", "saveChatMessage onSubscribe");
                    }

                    @Override
                    public void onNext(Object result) {
                        Logs.debugWithTag("TinyChatUtils", "saveChatMessage onNext");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logs.debugWithTag("TinyChatUtils", "saveChatMessage onError");
                    }

                    @Override
                    public void onComplete() {
                        Logs.debugWithTag("TinyChatUtils", "saveChatMessage onComplete");
                    }
                });
    }

    /**
     * Called on the main thread with the queried page, and not at all on failure.
     */
    public interface TinyChatQueryCallback {
        void onResult(List<TinyChatMessage> messages);
    }
}
