package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import functions.Action;
import rx.Subscription;

public final class a_2 implements Subscription {
    final AtomicReference a;
    /**
     * Marker stored in a once unsubscribed. isUnsubscribed compares by identity, so passing this
     * marker to b() yields a subscription that starts out unsubscribed.
     */
    static final Action b = new Action() {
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
    private a_2(Action action) {
        this.a = new AtomicReference<>(action);
    }

    /**
     * Creates a new subscription with an action.
     */
    public static a_2 b(Action action) {
        return new a_2(action);
    }

    @Override
    public boolean isUnsubscribed() {
        return a.get() == b;
    }

    @Override
    public final void unsubscribe() {
        Action action = (Action) this.a.get();
        if(action != b) {
            // getAndSet hands the action to exactly one of several racing callers, so it runs at
            // most once.
            action = (Action) this.a.getAndSet(b);

            // Null when built without an action; b when another caller swapped first.
            if(action != null && action != b) {
                action.call();
            }
        }
    }
}
