/*
 * One atomic slot, upstream, holds the subscription: null before subscribe, then a Disposable or a
 * Subscription, then the DISPOSED sentinel. Only the first onSubscribe of either kind takes the
 * slot and triggers onStart. dispose and isDisposed read the same slot, so an Observable and a
 * Flowable follow the same cancel path.
 */
package observer;

import android.app.Activity;
import android.text.TextUtils;

import org.reactivestreams.Subscription;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import app.common.ClickUtils;
import app.data.ResourceIds;
import app.util.ToastUtils;
import cn.dradaria.common.utils.Logs;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the app's response observers, for an Observable or a Flowable alike: onStart runs once
 * subscribed, a failed request is shown as a toast on the top activity, and dispose ends the
 * subscription.
 */
public abstract class Observer implements io.reactivex.rxjava3.core.Observer<Object>, FlowableSubscriber<Object>, Disposable {
    /**
     * Sentinel for a disposed observer. isDisposed compares it by identity, and it is neither a
     * Disposable nor a Subscription, so a second dispose releases nothing.
     */
    private static final Object DISPOSED = new Object();
    private final AtomicReference<Object> upstream = new AtomicReference<>();

    protected void onStart() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The first handle wins. A later one, or any handle arriving after dispose (the slot then
        // holds DISPOSED), is disposed at once rather than left running.
        if (upstream.compareAndSet(null, d)) {
            onStart();
        } else {
            d.dispose();
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (upstream.compareAndSet(null, s)) {
            onStart();
            // Requesting Long.MAX_VALUE removes the backpressure limit, so a Flowable delivers
            // like an Observable.
            s.request(Long.MAX_VALUE);
        } else {
            s.cancel();
        }
    }

    @Override
    public void onError(Throwable e) {
        String message = e.getMessage();
        // Known network failures replace the raw message with localized text. For example, a
        // SocketTimeoutException shows timeout_message, and an exception whose message is null or
        // empty shows default_error_message.
        if (e instanceof UnknownHostException) {
            message = ClickUtils.getAppContext().getString(ResourceIds.network_error_message);
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            message = ClickUtils.getAppContext().getString(ResourceIds.timeout_message);
        } else if (e instanceof ConnectException) {
            message = ClickUtils.getAppContext().getString(ResourceIds.connect_error_message);
        }
        if (TextUtils.isEmpty(message)) {
            message = ClickUtils.getAppContext().getString(ResourceIds.default_error_message);
        }
        Logs.warnWithTag("Observer", "request error: " + message);
        // With no top activity the error is only logged and no toast appears.
        Activity activity = ClickUtils.getTopActivity();
        if (activity != null) {
            // message is reassigned above, so the lambda needs this effectively final copy.
            String text = message;
            activity.runOnUiThread(() -> ToastUtils.showShortToast(text));
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void dispose() {
        // getAndSet lets concurrent dispose calls release the upstream handle only once.
        Object current = upstream.getAndSet(DISPOSED);
        if (current instanceof Disposable) {
            ((Disposable) current).dispose();
        } else if (current instanceof Subscription) {
            ((Subscription) current).cancel();
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.get() == DISPOSED;
    }
}
