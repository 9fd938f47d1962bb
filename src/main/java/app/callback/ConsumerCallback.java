package app.callback;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * An RxJava consumer written as an anonymous class by the presenters.
 */
public interface ConsumerCallback<T> extends Consumer<T> {
}
