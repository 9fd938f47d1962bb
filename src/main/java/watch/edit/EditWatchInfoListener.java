/*
 * Declares a single callback that passes an EditWatchInfoActivity to its implementer.
 */
package watch.edit;

import cn.dradaria.care.activities.edit_watch_info.EditWatchInfoActivity;

public interface EditWatchInfoListener {
    void onActivityReady(EditWatchInfoActivity activity);
}
