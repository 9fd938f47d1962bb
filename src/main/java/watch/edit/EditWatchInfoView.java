package watch.edit;

import mvp.BaseView;

/**
 * Receives each update's outcome from the presenter as a code and message.
 */
public interface EditWatchInfoView extends BaseView {
    void onResult(int code, String msg);
}
