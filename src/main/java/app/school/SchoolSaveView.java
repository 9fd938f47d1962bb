/*
 * Receives the result of a school save as a code and a message.
 */
package app.school;

import mvp.BaseView;

public interface SchoolSaveView extends BaseView {
    void onSaveResult(int code, String msg);
}
