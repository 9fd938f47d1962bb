/*
 * Four callbacks for a response: result, error, finish and cancel.
 */
package app.location2;

import com.lk.baselibrary.base.BaseResponse;

public interface ResponseCallback {
    void onResult(BaseResponse response);
    void onError();
    void onFinish();
    void onCancel();

}
