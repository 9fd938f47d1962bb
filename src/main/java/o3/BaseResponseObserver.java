/*
 * Each response is checked with ResponseChecks.isSuccess. Success goes to the subclass's
 * handleSuccess, and failure is shown on the main thread as a toast, with a logout when the code
 * is 1002.
 */
package o3;

import app.data.ResourceIds;

import app.common.ResponseChecks;

import app.util.AppUtils;
import app.util.ToastUtils;

import com.lk.baselibrary.base.BaseResponse;

import observer.Observer;

import app.common.ClickUtils;

import android.os.Handler;
import android.os.Looper;

/**
 * 封装BaseObserver对象
 */
public abstract class BaseResponseObserver extends Observer {
	public void showError(BaseResponse result) {
		// The toast runs through a Handler on the main looper, so showError may be called from any
		// thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (result != null) {
					ToastUtils.showShortToast(result.getMsg());
					if (result.getCode() == 1002) {
						AppUtils.logout();
					}
				} else {
					ToastUtils.showShortToastDirect(ResourceIds.requestFailed);
				}
			}
		});
	}

	public abstract  void handleSuccess(BaseResponse response);

	/**
	 * 响应分发接口
	 * @param response 响应值
	 */
	public void dispatchResponse(BaseResponse response) {
		if (ResponseChecks.isSuccess(response)) {
			handleSuccess(response);
		} else {
			showError(response);
		}
	}

	@Override
	public void onNext(Object o) {
		// Every emitted item is cast to BaseResponse; any other type throws ClassCastException
		// here.
		dispatchResponse((BaseResponse) o);
	}
}
