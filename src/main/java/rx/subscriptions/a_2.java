package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.functions.Action0;
import rx.Subscription;

public final class a_2 implements Subscription {
    final AtomicReference a;
    /**
     * Marker stored in a once unsubscribed. isUnsubscribed compares by identity, so passing this
     * marker to b() yields a subscription that starts out unsubscribed.
     */
    static final Action0 b = new Action0() {
        @Override
        public void call() {
        }
    };

    /**
     * @return a new subscription without an action.
     */
    public static a_2 a() {
        return new a_2();
    }

    /**
     * Creates a subscription without an action.
     */
    public a_2() {
        a = new AtomicReference<>();
    }

    /**
     * Creates a subscription that runs the given action once on unsubscribe.
     */
    private a_2(Action0 action) {
        this.a = new AtomicReference<>(action);
    }

    /**
     * Creates a new subscription with an action.
     */
    public static a_2 b(Action0 action) {
        return new a_2(action);
    }

    @Override
    public boolean isUnsubscribed() {
        return a.get() == b;
    }

    @Override
    public final void unsubscribe() {
        Action0 action = (Action0) this.a.get();
        if(action != b) {
            // getAndSet hands the action to exactly one of several racing callers, so it runs at
            // most once.
            action = (Action0) this.a.getAndSet(b);

            // Null when built without an action; b when another caller swapped first.
            if(action != null && action != b) {
                action.call();
            }
        }
    }
}
