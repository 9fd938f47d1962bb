package mvp;

import android.content.Intent;

/**
 * What a presenter may ask of its screen.
 */
public interface BaseView {
    default void showLoading(int resId) {
    }

    default void dismissLoading() {
    }

    default void startPage(Intent intent) {
    }
}
