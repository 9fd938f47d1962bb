/*
 * Callback that hands a ReviewApplicationActivity instance to its implementer.
 */
package app.review;

import cn.dradaria.care.activities.review_application.ReviewApplicationActivity;

public interface ReviewApplicationCallback {
    void onReviewActivity(ReviewApplicationActivity activity);
}
