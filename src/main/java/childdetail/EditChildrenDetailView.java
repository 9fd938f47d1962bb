/*
 * Lets the presenter report a request's type, error kind (0 for success) and message.
 */
package childdetail;

import mvp.BaseView;

public interface EditChildrenDetailView extends BaseView {
    void showResult(int type, int errorType, String message);
}
