/*
 * Fetches one day's track for the current device and replays it as a timed animation on a
 * background thread. queryTrajectory stores the returned list and hands it to the listener; play
 * and seekTo then build a TrajectoryPlayer over that list and start it on a new Thread, which the
 * caller's thread steers through atomic flags. The player walks consecutive point pairs, reporting
 * each segment and a progress from 0 to 1, sleeping 300 ms per step and polling every 25 ms while
 * held. stopPlayback and destroy raise every flag, detach the player's listener and drop the
 * player, so the next play or seek starts a fresh one.
 */
package app.location2;

import android.os.SystemClock;
import android.util.Log;

import app.data.DataCache;
import app.location.api.CheckedResultObserver;
import app.location.api.LocationApi;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.HistoryTrajectoryInfoAbroad;
import com.dorrelix.location.retrofit.request.QueryHistoryTrajectoryRequest;
import com.dorrelix.location.retrofit.response.HistoryTrajectoryAbroadResponse;
import com.google.gson.Gson;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class TrajectoryController {


    private final String tag = "Location";

    LocationApi api;
    DataCache session;

    /**
     * Passed to each new player when it is created, so a later setListener reaches the query
     * callbacks and future players but not a player already running.
     */
    TrajectoryListener listener;
    private List trajectory;
    private TrajectoryPlayer player;

    public TrajectoryController(LocationApi api, DataCache session) {
        this.api = api;
        this.session = session;
    }

    /**
     * Calendar.ZONE_OFFSET is the raw offset in milliseconds, excluding daylight saving, and
     * integer division truncates toward zero: 19,800,000 ms gives 5 and -12,600,000 ms gives -3.
     */
    private int getTimeZoneOffset() {

        Calendar instance = Calendar.getInstance();
        int time = instance.get(Calendar.ZONE_OFFSET);
        int i = time / (60 * 60 * 1000);

        Logs.info("getTimeZone:" + i);
        return i;
    }

    public DeviceInfo getDeviceInfo() {
        return session.getOrSwitchDevice();
    }

    public List getTrajectory() {
        return trajectory;
    }

    public boolean isBusy() {
        if (player == null) {
            return false;
        }
        return player.isSeeking() || player.isSeeking();
    }

    public boolean isStopped() {
        return player == null || player.isStopRequested();
    }

    /**
     * Uses the seeking flag, the same one play() toggles, so the next play() releases this hold;
     * pausePlayback's flag is separate.
     */
    public void suspendPlayback() {
        if (player == null) {
            return;
        }
        player.setSeeking(true);
    }

    public void pausePlayback() {
        if (player == null) {
            return;
        }
        player.setPaused(true);
    }

    public void resumePlayback() {
        if (player == null) {
            return;
        }
        player.setPaused(false);
    }

    /**
     * With no usable player a fresh one starts from index 0 of the current trajectory; a player
     * held by seeking is released; a running one is held. The paused flag is not touched here, so
     * play() cannot lift a pausePlayback hold.
     */
    public void play() {
        if (player == null || player.isStopRequested()) {
            // A null trajectory makes the new player finish at once, and an empty list gives last
            // = -1, so it finishes without a segment.
            player = new TrajectoryPlayer(trajectory, listener);
            new Thread(player).start();
            return;
        }
        if (player.isSeeking()) {
            player.setSeeking(false);
            return;
        }
        player.setSeeking(true);
    }

    public void queryTrajectory(long startMills) {

        QueryHistoryTrajectoryRequest request = new QueryHistoryTrajectoryRequest();
        request.setImei(session.getOrSwitchDevice().getImei());

        // Formats with the default time zone, so the day is the device's local date of startMills;
        // the hour offset and zone ID below describe that same zone.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String day = sdfDate.format(new Date(startMills));
        request.setDay(day);
        request.setTimeZone(getTimeZoneOffset());
        request.setTimezoneStr(TimeZone.getDefault().getID());

        api.queryHistoryTrajectory(request)
                .retry(2L)
                .timeout(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CheckedResultObserver() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        handleSuccess((HistoryTrajectoryAbroadResponse) response);
                    }

                    public void showError(BaseResponse response) {
                        super.showError(response);
                        Logs.infoWithTag(tag, "queryHistoryTrajectory onFailure:" + new Gson().toJson(response));
                        showFailure((HistoryTrajectoryAbroadResponse) response);
                    }

                    public void showFailure(HistoryTrajectoryAbroadResponse response) {
                        if (listener != null) {
                            listener.onQueryFailed(response);
                        }
                    }

                    public void handleSuccess(HistoryTrajectoryAbroadResponse response) {
                        Logs.infoWithTag(tag, "queryHistoryTrajectory onSuccess:" + new Gson().toJson(response));
                        // Replaces the list the controller holds, but an existing player keeps the
                        // list it was built with until a new one is created.
                        trajectory = response.getData();
                        if (listener != null) {
                            listener.onTrajectoryLoaded(trajectory);
                        }

                    }

                    public void onError(Throwable throwable) {
                        Log.d(tag, "queryCommonLocation onError:" + throwable.toString());
                        super.onError(throwable);
                        // Only SocketTimeoutException or the chain's TimeoutException maps to
                        // onTimeout; any other throwable reports onError. All callbacks are
                        // dropped once destroy() has cleared the listener.
                        if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
                            if (listener != null) {
                                listener.onTimeout();
                            }
                        } else {
                            if (listener != null) {
                                listener.onError();
                            }
                        }
                    }
                });

    }

    public void destroy() {
        stopPlayback();
        this.listener = null;
    }

    /**
     * v is a fraction of the track, clamped to 0..1 and mapped to index floor(size * v) - 1,
     * raised to 0: with 10 points, 0.5 gives index 4, 1 gives index 9, and 0.05 gives index 0.
     */
    public void seekTo(float v) {

        if (v < 0) {
            v = 0;
        }
        if (v > 1) {
            v = 1f;
        }
        if (trajectory != null && trajectory.size() > 0) {
            int i = (int) (trajectory.size() * v) - 1;
            if (i < 0) {
                i = 0;
            }
            if (i > trajectory.size() - 1) {
                i = trajectory.size();
            }
            if (listener != null) {
                if (i > 0) {
                    listener.onPositionChanged((HistoryTrajectoryInfoAbroad) trajectory.get(i), trajectory.subList(0, i + 1));
                } else {
                    listener.onPositionChanged((HistoryTrajectoryInfoAbroad) trajectory.get(0), null);
                }
            }
            // Seeking with no player, or a stopped one, creates one that is held in seeking state
            // at the chosen index. It stays there until play() releases it.
            if (player == null || player.isStopRequested()) {
                player = new TrajectoryPlayer(trajectory, listener);
                player.setIndex(i);
                player.setSeeking(true);
                new Thread(player).start();
            } else {
                // A running player picks up the new index at its next step and draws the segment
                // from there; an index of size - 1 ends its loop.
                player.setIndex(i);
            }
        }
    }

    public void setListener(TrajectoryListener listener) {
        this.listener = listener;
    }

    /**
     * Raising every hold flag as well as stopRequested keeps the player from drawing another
     * segment; its wait loop checks stopRequested every 25 ms and exits, and with the listener
     * cleared no finish callback fires.
     */
    public void stopPlayback() {
        if (player != null) {
            player.setSeeking(true);
            player.setPaused(true);
            player.setWaiting(true);
            player.setStopRequested(true);
            player.setListener(null);
        }
        player = null;
    }

    /**
     * Flags and index are written from the caller's thread and read on the player thread, hence
     * the atomics; the outer loop makes one pass, since its end always sets stopRequested.
     */
    static class TrajectoryPlayer implements Runnable {
        //来自主线程的int索引、boolean变量
        private List trajectory;
        private TrajectoryListener listener;
        private AtomicBoolean stopRequested = new AtomicBoolean(false);
        private AtomicBoolean seeking = new AtomicBoolean(false);
        private AtomicBoolean paused = new AtomicBoolean(false);
        /**
         * Set only by stopPlayback; like seeking and paused, any one raised flag holds the loop in
         * its wait.
         */
        private AtomicBoolean waiting = new AtomicBoolean(false);

        private float progress = 0;
        private AtomicInteger index = new AtomicInteger(0);

        private long frameDelayMs = 300;

        public TrajectoryPlayer(List trajectory, TrajectoryListener listener) {
            this.trajectory = trajectory;
            this.listener = listener;
        }

        public boolean isSeeking() {
            return seeking.get();
        }

        public boolean isStopRequested() {
            return stopRequested.get();
        }

        public void setPaused(boolean paused) {
            this.paused.set(paused);
        }

        public void setSeeking(boolean seeking) {
            this.seeking.set(seeking);
        }

        public void setIndex(int i) {
            index.set(i);
        }

        public void setStopRequested(boolean stopRequested) {
            this.stopRequested.set(stopRequested);
        }

        public void setWaiting(boolean waiting) {
            this.waiting.set(waiting);
        }

        public void setListener(TrajectoryListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            while (!stopRequested.get()) {
                if (trajectory != null) {
                    // A single point is reported as a segment from the point to itself with
                    // progress 1, then playback finishes.
                    if (trajectory.size() == 1) {
                        progress = 1;
                        HistoryTrajectoryInfoAbroad a = (HistoryTrajectoryInfoAbroad) trajectory.get(0);
                        if (listener != null) {
                            listener.onSegmentChanged(a, a);
                            listener.onProgress(progress);
                        }
                    } else {
                        int last = this.trajectory.size() - 1;
                        while (index.get() < last) {
                            while (seeking.get() || paused.get() || waiting.get()) {
                                SystemClock.sleep(25);
                                if (stopRequested.get()) {
                                    break;
                                }
                            }
                            if (stopRequested.get()) {
                                break;
                            }
                            // Index is reread after the wait because seekTo may have moved it
                            // while the loop was held.
                            int i = index.get();
                            if (i < last) {
                                HistoryTrajectoryInfoAbroad a = (HistoryTrajectoryInfoAbroad) trajectory.get(i);
                                HistoryTrajectoryInfoAbroad b = (HistoryTrajectoryInfoAbroad) trajectory.get(i + 1);
                                // Listener is copied once so the segment and progress calls go to
                                // the same target even if stopPlayback clears the field meanwhile;
                                // both calls run on the player thread, not the main thread.
                                TrajectoryListener l = listener;
                                if (l != null) {
                                    l.onSegmentChanged(a, b);
                                    // Progress counts segments drawn: with 5 points, index 0 gives
                                    // 1/4 = 0.25 and index 3 gives 1.0.
                                    progress = (i + 1) * 1.f / (trajectory.size() - 1);
                                    l.onProgress(progress);
                                }
                                index.set(i + 1);
                                SystemClock.sleep(frameDelayMs);
                            } else {
                                break;
                            }
                        }
                    }
                }
                // Reached after a natural end, a stop request or an empty or null list;
                // onPlaybackFinished fires on the player thread only if a listener is still
                // attached.
                stopRequested.set(true);
                if (listener != null) {
                    listener.onPlaybackFinished();
                }
            }
        }
    }
}
