/*
 * SleepOffTimePresenter calls onSaveClick, then onRequestStart, then hideLoading followed by
 * returnResult or onError.
 */
package remotecontrol;

import com.lk.baselibrary.base.BaseResponse;

import mvp.BaseView;

/**
 * The scheduled power-off screen, as SleepOffTimePresenter drives it.
 */
public interface SleepOffTimeView extends BaseView {
    void onDataLoaded(BaseResponse response);

    void onRequestStart();

    void onSaveClick();

    void returnResult(int switchState, String endTime, String startTime);

    void onError();

    void hideLoading();
}
