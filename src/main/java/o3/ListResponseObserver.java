/*
 * Each emitted item must be a List of BaseResponse values. The list is split into successes and
 * failures, successes go to the subclass in one batch, and only the first failure is shown.
 * Transport errors become localized toasts and are then followed by onComplete.
 */
package o3;

import android.app.Activity;
import android.text.TextUtils;

import app.data.ResourceIds;

import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.base.BaseResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import app.util.AppUtils;
import app.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;

import app.common.ClickUtils;

/**
 * 封装，返回成功数据的列表
 */
public abstract class ListResponseObserver<T> implements Observer {

	/**
	 * Only code 0 counts as success, and a null item counts as a failure.
	 */
	private boolean isSuccess(BaseResponse result) {
		return result != null && result.getCode() == 0;
	}

	private static void showToast(String log) {
		ToastUtils.showShortToast(log);
	}

	public void showError(BaseResponse result) {
		Activity activity = ClickUtils.getTopActivity();
		// Without a foreground activity the error is dropped with no toast and no logout.
		if (activity == null) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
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

	public abstract void handleSuccessList(List<T> response);

	/**
	 * 响应分发接口
	 * @param response 响应值
	 */
	public void handleResults(List<T> response) {
		// For example, codes 0, 1002 and 5 yield one success and two failures. handleSuccessList
		// gets the first item, and only the 1002 failure is shown, which also logs out.
		List<T> successList = new ArrayList<>();
		List<BaseResponse> errorList = new ArrayList<>();
		// Each element is cast to BaseResponse, so a list of another type throws
		// ClassCastException here.
		for (T value: response) {
			BaseResponse baseResponse = (BaseResponse)value;
			if (isSuccess(baseResponse)) {
				successList.add(value);
			} else {
				errorList.add(baseResponse);
			}
		}
		// Neither callback runs for an empty list.
		if (successList.size() > 0) {
			handleSuccessList(successList);
		}
		if (errorList.size() > 0) {
			showError(errorList.get(0));
		}
	}

	@Override
	public void onSubscribe(Disposable disposable) {

	}

	@Override
	public void onNext(Object o) {
		handleResults((List<T>) o);
	}

	@Override
	public void onError(Throwable throwable) {
		String error = throwable.getMessage();
		throwable.printStackTrace();
		// Known network exceptions are replaced by localized messages. Any other throwable keeps
		// its own message, or the unknown-error text when that message is empty.
		if (throwable instanceof UnknownHostException) {
			error = ClickUtils.getAppContext().getString(ResourceIds.networkUnavailable);
		} else if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
			error = ClickUtils.getAppContext().getString(ResourceIds.requestTimeout);
		} else if (throwable instanceof ConnectException) {
			error = ClickUtils.getAppContext().getString(ResourceIds.connectFailed);

		}
		if (TextUtils.isEmpty(error)) {
			error = ClickUtils.getAppContext().getString(ResourceIds.unknownError);
		}
		String log = "SportResponseObserver error:" + error;
		Logs.errorWithTag("ListResponseObserver", log);
		Activity activity = ClickUtils.getTopActivity();
		if (activity != null) {
			// The message is copied into an effectively final local so the lambda can capture it.
			String message = error;
			activity.runOnUiThread(() -> showToast(message));
		}
		// onComplete follows only for Exception subclasses. An Error, such as OutOfMemoryError,
		// skips it.
		if (throwable instanceof Exception) {
			onComplete();
		}
	}

	@Override
	public void onComplete() {

	}

}
