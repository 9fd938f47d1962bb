/*
 * Composes two steps onto a request: first a lifecycle binding taken from the AppInfo, then
 * subscription on io with delivery on the main thread. A plain instance binds to the screen's
 * whole lifecycle through AppInfo.bindToLifecycle. An instance from bindUntilEvent binds until its
 * event, but only when the AppInfo is a LifecycleProvider. Every public two-argument method routes
 * to bind. Transformer can also be composed alone when only threading is needed.
 */
package rx;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;

import info.AppInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs requests on the io scheduler, hands results to the main thread, and ends them with the
 * screen that asked (until its end, or until the event given to bindUntilEvent).
 */
public class RxSchedulers {
    /**
     * Null means the whole lifecycle. It is set only through bindUntilEvent.
     */
    private final Object untilEvent;

    public RxSchedulers() {
        this(null);
    }

    private RxSchedulers(Object untilEvent) {
        this.untilEvent = untilEvent;
    }

    /** Works on both Observable and Flowable. */
    public static final class Transformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T> {
        /**
         * When false, results arrive on whichever thread emits them, usually io.
         */
        private final boolean toMain;

        Transformer(boolean toMain) {
            this.toMain = toMain;
        }

        @Override
        public Observable<T> apply(Observable<T> upstream) {
            // subscribeOn moves the subscription, and with it the request itself, onto the io
            // scheduler.
            Observable<T> o = upstream.subscribeOn(Schedulers.io());
            return toMain ? o.observeOn(AndroidSchedulers.mainThread()) : o;
        }

        @Override
        public Flowable<T> apply(Flowable<T> upstream) {
            Flowable<T> f = upstream.subscribeOn(Schedulers.io());
            return toMain ? f.observeOn(AndroidSchedulers.mainThread()) : f;
        }
    }

    /**
     * Each call returns a new stateless Transformer that subscribes on io and delivers on the
     * Android main thread.
     */
    public static <T> Transformer<T> applySchedulers() {
        return new Transformer<>(true);
    }

    /** Subscribes on the io scheduler and leaves the thread of the results to the caller. */
    public static <T> Transformer<T> background() {
        return new Transformer<>(false);
    }

    /** A copy whose requests end when the screen reaches the given event. */
    public RxSchedulers bindUntilEvent(Object event) {
        // Returns a new instance and leaves this one unchanged, so a shared RxSchedulers still
        // binds to the whole lifecycle.
        return new RxSchedulers(event);
    }

    private <T> LifecycleTransformer<T> lifecycle(AppInfo appInfo) {
        // If an event was set but appInfo is not a LifecycleProvider, the event is ignored and the
        // whole lifecycle applies. The cast is unchecked: RxLifecycle matches the event with
        // equals, so it must be of the provider's event type to ever end the request.
        if (untilEvent != null && appInfo instanceof LifecycleProvider) {
            return RxLifecycle.bindUntilEvent(((LifecycleProvider<Object>) appInfo).lifecycle(), untilEvent);
        }
        return appInfo.bindToLifecycle();
    }

    public <T> Observable<T> bind(Observable<T> observable, AppInfo appInfo) {
        // The lifecycle step is composed before the threading step, so the returned stream is
        // already bound to the screen when the caller subscribes.
        return observable.compose(this.<T>lifecycle(appInfo)).compose(RxSchedulers.<T>applySchedulers());
    }

    public <T> Flowable<T> bind(Flowable<T> flowable, AppInfo appInfo) {
        return flowable.compose(this.<T>lifecycle(appInfo)).compose(RxSchedulers.<T>applySchedulers());
    }

    /**
     * bindLifecycle, bindToLifecycle, compose, execute, withLifecycle, wrap and apply all delegate
     * to bind and return the same result.
     */
    public <T> Observable<T> bindLifecycle(Observable<T> observable, AppInfo appInfo) {
        return bind(observable, appInfo);
    }

    public <T> Flowable<T> bindLifecycle(Flowable<T> flowable, AppInfo appInfo) {
        return bind(flowable, appInfo);
    }

    public <T> Observable<T> bindToLifecycle(Observable<T> observable, AppInfo appInfo) {
        return bind(observable, appInfo);
    }

    public <T> Flowable<T> bindToLifecycle(Flowable<T> flowable, AppInfo appInfo) {
        return bind(flowable, appInfo);
    }

    public <T> Observable<T> compose(Observable<T> observable, AppInfo appInfo) {
        return bind(observable, appInfo);
    }

    public <T> Flowable<T> compose(Flowable<T> flowable, AppInfo appInfo) {
        return bind(flowable, appInfo);
    }

    public <T> Observable<T> execute(Observable<T> observable, AppInfo appInfo) {
        return bind(observable, appInfo);
    }

    public <T> Flowable<T> execute(Flowable<T> flowable, AppInfo appInfo) {
        return bind(flowable, appInfo);
    }

    public <T> Observable<T> withLifecycle(Observable<T> observable, AppInfo appInfo) {
        return bind(observable, appInfo);
    }

    public <T> Flowable<T> withLifecycle(Flowable<T> flowable, AppInfo appInfo) {
        return bind(flowable, appInfo);
    }

    public <T> Observable<T> wrap(Observable<T> observable, AppInfo appInfo) {
        return bind(observable, appInfo);
    }

    public <T> Flowable<T> wrap(Flowable<T> flowable, AppInfo appInfo) {
        return bind(flowable, appInfo);
    }

    public <T> Observable<T> apply(Observable<T> observable, AppInfo appInfo) {
        return bind(observable, appInfo);
    }

    public <T> Flowable<T> apply(Flowable<T> flowable, AppInfo appInfo) {
        return bind(flowable, appInfo);
    }
}
