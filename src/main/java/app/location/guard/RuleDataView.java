/*
 * Callbacks for loading rule data: the list of rule details, a failure response, timeout or
 * generic error, plus loading state.
 */
package app.location.guard;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.lk.baselibrary.base.BaseResponse;

import java.util.ArrayList;

import app.location2.LoadingView;

public interface RuleDataView extends LoadingView {
    void onTimeout();

    void showDataFailure(BaseResponse response);

    void onError();

    void showRuleData(ArrayList<SecurityGuardRuleDetailInfo> datas);
}
