package checks;

import android.app.Activity;

/**
 * Whether an activity can still start another one: not null, not finishing, not destroyed.
 */
public class ActivityChecks {

    public static boolean canStart(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
