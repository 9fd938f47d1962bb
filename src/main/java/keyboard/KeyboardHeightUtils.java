package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Watches an activity's window for the soft keyboard. When more than a quarter of the content is
 * covered the keyboard counts as shown and the listener gets the height still visible above it;
 * when it goes away the listener gets MATCH_PARENT, the height a list had before.
 */
public class KeyboardHeightUtils {

    public interface HeightListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }

    public interface KeyboardHeightCallBack extends HeightListener {
    }

    public static void observe(Activity activity, HeightListener listener) {
        final View content = activity.findViewById(android.R.id.content);
        final boolean[] shown = {false};
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            content.getWindowVisibleDisplayFrame(visible);
            int total = content.getRootView().getHeight();
            boolean open = total > 0 && total - visible.bottom > total / 4;
            if (open != shown[0]) {
                shown[0] = open;
                if (open) {
                    listener.onKeyboardShown(visible.bottom - content.getTop());
                } else {
                    listener.onKeyboardHidden(ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        });
    }
}
