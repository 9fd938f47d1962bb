package rx.subscriptions;

import rx.functions.Action0;
import rx.Subscription;

/**
 * Factory for subscriptions: one that runs an action on unsubscribe, one with no action, and a
 * shared instance that always reports itself unsubscribed.
 */
public abstract class e_2 {

    private static final a_2 a = new a_2();

    public static Subscription a(Action0 action) {
        return rx.subscriptions.a_2.b(action);
    }

    public static Subscription b() {
        return rx.subscriptions.a_2.a();
    }

    public static Subscription c() {
        return a;
    }

    static final class a_2 implements Subscription {
        @Override
        public boolean isUnsubscribed() {
            return true;
        }

        /**
         * Unsubscribing it has no effect.
         */
        @Override
        public void unsubscribe() {
        }
    }
}
