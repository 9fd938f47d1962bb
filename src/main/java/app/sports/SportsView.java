/*
 * Reply callbacks arrive on the main thread. The untyped lists carry SportData, the error variants
 * get the failed server response, and showTimeout or onError follow a thrown exception after
 * loading has been hidden.
 */
package app.sports;

import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;

import java.util.List;

/**
 * The steps page as SportsPresenter drives it; every reply names the watch it belongs to.
 */
public interface SportsView {
    void showLoading();

    void hideLoading();

    void showTimeout();

    void onError();

    void showCurrentDevice(DeviceInfo deviceInfo);

    void showSportsEnabled(DeviceInfo deviceInfo);

    void showSportsDisabled(DeviceInfo deviceInfo, BaseResponse res);

    void showDailySteps(String imei, List dailyStepList);

    void showDailyStepsError(String imei, BaseResponse res);

    void showWeeklySteps(String imei, List list);

    void showWeeklyStepsError(String imei, BaseResponse res);

    void showSetStep(String imei, int steps);

    void showSetStepError(String imei, BaseResponse res);
}
