/*
 * View callback for a review operation's type, status code and error text.
 */
package app.review;

import mvp.BaseView;

public interface ReviewView extends BaseView {
    void onOperationResult(int type, int status, String errorMessage);
}
