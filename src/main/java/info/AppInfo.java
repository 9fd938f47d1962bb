package info;

import com.trello.rxlifecycle4.LifecycleTransformer;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The screen a presenter works for, seen as the lifecycle its requests end with. The base
 * activities and fragments are one: RxLifecycle's bindToLifecycle of RxAppCompatActivity and
 * RxFragment answers for them.
 */
public interface AppInfo {
    <T> LifecycleTransformer<T> bindToLifecycle();

    default <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    /** Binds the request to this screen and keeps its subscription in the given set. */
    default <T> Observable<T> request(Observable<T> observable, CompositeDisposable disposables) {
        return observable.compose(this.<T>bindToLifecycle()).doOnSubscribe(disposables::add);
    }

    default <T> Flowable<T> request(Flowable<T> flowable, CompositeDisposable disposables) {
        return flowable.compose(this.<T>bindToLifecycle()).doOnSubscribe(s -> disposables.add(Disposable.fromSubscription(s)));
    }
}
