/*
 * View that shows and hides loading, closes itself and exposes its Android Context.
 */
package app.verify;

import android.content.Context;

import mvp.BaseView;

public interface ContextView extends BaseView {
    void showLoading();

    void dismissLoading();

    void finishView();

    Context getContext();
}
