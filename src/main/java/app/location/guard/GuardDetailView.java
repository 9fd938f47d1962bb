/*
 * Callbacks that GuardRulePresenter2 drives: loading state from LoadingView, a rule list or a
 * single rule, the raw query response or a rule error on failure, and timeout or generic error.
 */
package app.location.guard;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.retrofit.response.SecurityGuardRuleDetilResponse;
import com.lk.baselibrary.base.BaseResponse;

import java.util.ArrayList;

import app.location2.LoadingView;

public interface GuardDetailView extends LoadingView {

    void onTimeout();

    void onError();

    void showRules(ArrayList<SecurityGuardRuleDetailInfo> rules);

    void showRuleDetail(SecurityGuardRuleDetailInfo data);

    void showRuleError(BaseResponse e);

    void showRuleResponse(SecurityGuardRuleDetilResponse response);
}
