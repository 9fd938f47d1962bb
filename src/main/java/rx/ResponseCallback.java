package rx;

import com.lk.baselibrary.base.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A step that handles each response as it passes through a request (doOnNext).
 */
public abstract class ResponseCallback implements Consumer<BaseResponse> {
    public abstract void onResult(BaseResponse result);

    @Override
    public void accept(BaseResponse result) {
        onResult(result);
    }
}
