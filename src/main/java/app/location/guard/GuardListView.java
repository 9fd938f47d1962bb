/*
 * Callbacks GuardRuleListPresenter drives for the rule list: the list or its error, and a status
 * change saved or failed.
 */
package app.location.guard;

import com.lk.baselibrary.base.BaseResponse;

import java.util.List;

import app.location2.LoadingView;

public interface GuardListView extends LoadingView {
    void onRuleSaved();

    void showFailure(BaseResponse info);

    void onTimeout();

    void onError();

    void showRuleList(List rules);


    void showListError(BaseResponse e);
}
