/*
 * Callbacks for fetching rules as a raw List, with failure, timeout, error and loading state.
 */
package app.location.guard;

import com.lk.baselibrary.base.BaseResponse;

import java.util.List;

import app.location2.LoadingView;

public interface RuleFetchView extends LoadingView {
    void onTimeout();

    void showFetchFailure(BaseResponse response);

    void onError();


    void showFetchedRules(List fetchedRules);
}
