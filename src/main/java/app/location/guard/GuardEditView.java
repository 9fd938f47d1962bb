/*
 * Callbacks GuardRuleEditPresenter2 drives for querying, saving and updating one rule: edit
 * success or failure, a queried rule, a response, timeout or error.
 */
package app.location.guard;

import com.dorrelix.location.retrofit.response.SecurityGuardRuleDetilResponse;
import com.lk.baselibrary.base.BaseResponse;

import app.location2.LoadingView;

public interface GuardEditView extends LoadingView {
    void onEditSuccess();

    void onEditFailure(BaseResponse info);

    void onTimeout();

    void onError();
    void showRuleSaved();
    void showRuleResponse(SecurityGuardRuleDetilResponse response);
}
