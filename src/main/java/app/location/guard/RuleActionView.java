/*
 * Callbacks for an action on a rule: loading state, a success or failure response, an exported
 * file, a rule's detail, hiding the result, timeout or error.
 */
package app.location.guard;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.lk.baselibrary.base.BaseResponse;

import java.io.File;

import app.location2.LoadingView;

public interface RuleActionView extends LoadingView {
    void onTimeout();

    void showExportedFile(File exportedFile);

    void showActionFailure(BaseResponse response);

    void onError();

    void onActionSuccess(BaseResponse response);

    void hideActionResult();

    void showRuleDetail(SecurityGuardRuleDetailInfo data);
}
