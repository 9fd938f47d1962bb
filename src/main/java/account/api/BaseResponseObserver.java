/*
 * Routes each emitted BaseResponse: code 0 goes to the subclass's onSuccess, and anything else,
 * including null, shows a toast on the top activity's UI thread; code 1002 also wipes stored user
 * and device data and logs out.
 */
package account.api;

import observer.Observer;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;

import app.data.ResourceIds;

import app.common.ClickUtils;

import app.util.AppUtils;
import app.util.ToastUtils;

public abstract class BaseResponseObserver extends Observer {

    public abstract void onSuccess(BaseResponse response);

    private boolean isSuccess(BaseResponse response) {
        return null != response && response.getCode() == 0;
    }

    private void clearUserData() {
        MyApplication.getAppComponent().getDaoSession().getUserInfoDao().deleteAll();
        MyApplication.getAppComponent().getDaoSession().getDeviceInfoDao().deleteAll();
        MyApplication.getAppComponent().getSessionStore().setDevice(null);
    }

    public void handleFailure(BaseResponse baseResponse) {
        // With no top activity the failure is dropped without any message.
        if (ClickUtils.getTopActivity() == null) {
            return;
        }
        ClickUtils.getTopActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (baseResponse != null) {
                    ToastUtils.showShortToastDirect(baseResponse.getMsg());
                    // code 1002: clear local user data and log out
                    if (baseResponse.getCode() == 1002) {
                        // Local user, device and session data are cleared before logout so none of
                        // it outlives the session.
                        clearUserData();
                        AppUtils.logout();
                    }
                } else {
                    // A null response carries no message, so a generic failure text is shown
                    // instead.
                    ToastUtils.showShortToastById(ResourceIds.requestFailed);
                }
            }
        });
    }

    public void handleResponse(BaseResponse response) {
        if (isSuccess(response)) {
            onSuccess(response);
        } else {
            handleFailure(response);
        }
    }

    @Override
    public void onNext(Object obj) {
        // Any item that is not a BaseResponse throws ClassCastException here.
        BaseResponse response = (BaseResponse) obj;
        handleResponse(response);
    }
}
