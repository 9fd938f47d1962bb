/*
 * Callbacks for showing the step goal, the result of setting it, query failures, timeouts and
 * other errors.
 */
package app.sport;

import com.lk.baselibrary.base.BaseResponse;

import app.location2.LoadingView;

public interface SportSetView extends LoadingView {
    void showStepGoal(int steps);
    void showSetError(BaseResponse response);
    void showSetSuccess(int goal);
    void showQueryError(BaseResponse response);
    void showTimeout();
    void onError();
}
