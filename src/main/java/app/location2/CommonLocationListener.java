/*
 * Receives CommonLocationController's outcomes: loaded list, failed response, timeout or generic
 * error, alongside LoadingView's loading calls.
 */
package app.location2;

import com.lk.baselibrary.base.BaseResponse;

import java.util.List;

public interface CommonLocationListener extends LoadingView {
    void onCommonLocationLoaded(List data);

    void onError();
    void onRequestTimeout();

    void onCommonLocationFailed(BaseResponse r);
}
