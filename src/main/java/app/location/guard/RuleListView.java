/*
 * Callbacks for a rule screen with three raw-List outputs, a list, summaries and items, plus
 * failure, timeout, error and loading.
 */
package app.location.guard;

import com.lk.baselibrary.base.BaseResponse;

import java.util.List;

import app.location2.LoadingView;

public interface RuleListView extends LoadingView {
    void onTimeout();

    void showFailure(BaseResponse response);

    void onError();

    void showRuleList(List summaries);

    void showRuleSummaries(List summaries);
    void showRuleItems(List items);
}
