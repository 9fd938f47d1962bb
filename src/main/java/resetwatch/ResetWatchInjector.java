/*
 * Declares one member-injection method that fills a ResetWatchActivity.
 */
package resetwatch;

import cn.dradaria.care.activities.reset_watch.ResetWatchActivity;

public interface ResetWatchInjector {
    void inject(ResetWatchActivity activity);
}
