/*
 * Combined callbacks for rule screens: loading state, a saved rule, a rule list or single rule,
 * failure and error responses, and timeout or generic error. Its members overlap those of
 * GuardDetailView and GuardListView.
 */
package app.location.guard;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.retrofit.response.SecurityGuardRuleDetilResponse;
import com.lk.baselibrary.base.BaseResponse;

import java.util.ArrayList;

import app.location2.LoadingView;

public interface GuardRuleView extends LoadingView{

    void onRuleSaved();

    void showFailure(BaseResponse info);

    void onTimeout();

    void onError();

    void showRules(ArrayList<SecurityGuardRuleDetailInfo> rules);

    void showRuleDetail(SecurityGuardRuleDetailInfo data);

    void showRuleError(BaseResponse e);

    void showRuleResponse(SecurityGuardRuleDetilResponse response);
}
