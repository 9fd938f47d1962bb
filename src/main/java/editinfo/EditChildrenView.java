package editinfo;

import mvp.BaseView;

/**
 * Told how saving the child's info ended: code 0 on success, otherwise the message to show.
 */
public interface EditChildrenView extends BaseView {
    void onNetworkResult(int code, String arg);
}
