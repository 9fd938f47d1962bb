/*
 * An Observer of BaseResponse that routes each response by ResponseChecks.isSuccess. The
 * Disposable from onSubscribe is not kept, and onError and onComplete do nothing, so a failed
 * request reaches neither abstract method.
 */
package subscriber;

import app.common.ResponseChecks;

import com.lk.baselibrary.base.BaseResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Sends a successful response to onSuccess and any other to handleResponse.
 */
public abstract class ResponseSubscriber implements Observer<BaseResponse> {

    public abstract void handleResponse(BaseResponse baseResponse);

    public abstract void onSuccess(BaseResponse baseResponse);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        if (ResponseChecks.isSuccess(baseResponse)) {
            onSuccess(baseResponse);
        } else {
            handleResponse(baseResponse);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
