// Stand-in for androidx.datastore:datastore-rxjava3 (RxDataStore; not served by the registry here):
// keeps the current value, applies updates one at a time and hands each new value to a saver.
package androidx.datastore.rxjava3;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public class RxDataStore<T> {
    private T value;
    private final Consumer<T> saver;

    public RxDataStore(T initial, Consumer<T> saver) {
        this.value = initial;
        this.saver = saver;
    }

    /** Emits the current value. */
    public Flowable<T> data() {
        return Flowable.fromCallable(this::current);
    }

    private synchronized T current() {
        return value;
    }

    public Single<T> updateDataAsync(Function<T, Single<T>> transform) {
        return Single.defer(() -> {
            synchronized (this) {
                T next = transform.apply(value).blockingGet();
                value = next;
                saver.accept(next);
                return Single.just(next);
            }
        });
    }
}
