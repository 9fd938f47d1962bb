/*
 * Receives TrajectoryController's query outcomes on the main thread, seek positions on seekTo's
 * calling thread, and the player's segment, progress and finish events on the player's background
 * thread.
 */
package app.location2;

import com.dorrelix.location.bean.HistoryTrajectoryInfoAbroad;
import com.lk.baselibrary.base.BaseResponse;

import java.util.List;

public interface TrajectoryListener  {
    void onTrajectoryLoaded(List<HistoryTrajectoryInfoAbroad> response);

    void onPositionChanged(HistoryTrajectoryInfoAbroad locationInfo, List<HistoryTrajectoryInfoAbroad> infoList);
    void onSegmentChanged(HistoryTrajectoryInfoAbroad start, HistoryTrajectoryInfoAbroad end);

    void onPlaybackFinished();
    void onProgress(float progress);

    void onError();

    void onTimeout();

    void onQueryFailed(BaseResponse response);

}
