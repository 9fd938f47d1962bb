package keyboard;

import android.app.Activity;

/**
 * The group chat's form of KeyboardHeightUtils: show and hide with the height for the list.
 */
public class SoftKeyboardWatcher {

    public interface Listener {
        void onKeyboardShow(int height);

        void onKeyboardHide(int height);
    }

    public static void watch(Activity activity, Listener listener) {
        KeyboardHeightUtils.observe(activity, new KeyboardHeightUtils.HeightListener() {
            @Override
            public void onKeyboardShown(int height) {
                listener.onKeyboardShow(height);
            }

            @Override
            public void onKeyboardHidden(int height) {
                listener.onKeyboardHide(height);
            }
        });
    }
}
