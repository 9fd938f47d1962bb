package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

public final class c_2 implements Subscription {
    final AtomicReference a;

    /**
     * Immutable pair of flag and subscription, so one compareAndSet changes both together.
     */
    private static final class a_2 {
        final boolean a;
        final Subscription b;

        a_2(boolean unsubscribed, Subscription subscription) {
            this.a = unsubscribed;
            this.b = subscription;
        }

        a_2 a(Subscription s) {
            return new a_2(a, s);
        }

        /**
         * Keeps the current subscription so the thread that wins the swap can still unsubscribe
         * it.
         */
        a_2 b() {
            return new a_2(true, b);
        }
    }


    /**
     * Creates a new assignable subscription that initially wraps empty subscription.
     */
    public c_2() {
        a = new AtomicReference<>(new a_2(false, e_2.b()));
    }

    /**
     * Atomically sets a new subscription on this assignable subscription.
     * If this subscription has been unsubscribed the new subscription will
     * also be unsubscribed. The previous subscription will NOT be unsubscribed.
     * 
     * @param s the new subscription, cannot be null
     * @throws IllegalArgumentException if s is null
     */
    public void a(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        // Retry until the swap lands; a failed compareAndSet means another thread changed the
        // state first.
        for (;;) {
            a_2 cur = (a_2) a.get();
            // Once unsubscribed, a new subscription is unsubscribed immediately instead of being
            // stored.
            if (cur.a) {
                s.unsubscribe();
                return;
            }
            if (a.compareAndSet(cur, cur.a(s))) {
                return;
            }
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return ((a_2) a.get()).a;
    }

    @Override
    public void unsubscribe() {
        for (;;) {
            a_2 cur = (a_2) a.get();
            if (cur.a) {
                // already done
                return;
            }
            // Only the thread whose swap succeeds unsubscribes the held subscription, so it
            // happens once.
            if (a.compareAndSet(cur, cur.b())) {
                // won it
                cur.b.unsubscribe();
                return;
            }
        }
    }
}
