package consumer;

import com.lk.baselibrary.base.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands each response of a stream to handleResponse, and from there to onResponse.
 */
public abstract class ResponseConsumer<T extends BaseResponse> implements Consumer<T> {
    @Override
    public void accept(T response) {
        handleResponse(response);
    }

    public void handleResponse(T response) {
        onResponse(response);
    }

    public void onResponse(T response) {
    }
}
