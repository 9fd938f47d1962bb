/*
 * View callback for the phone update result: a result code plus an error message.
 */
package app.phone;

import mvp.BaseView;

public interface EditPhoneView extends BaseView {
    void onResult(int result, String err);
}
