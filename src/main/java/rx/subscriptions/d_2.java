/*
 * Holds one replaceable subscription: setting a new one unsubscribes the previous one, and after
 * this is unsubscribed any new one is unsubscribed straight away. The state is an immutable pair
 * swapped by compareAndSet.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicReference;

import rx.Subscription;

public final class d_2 implements Subscription {
    final AtomicReference a;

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

        a_2 b() {
            return new a_2(true, b);
        }
    }

    public d_2() {
        // Starts with an empty, action-less subscription so the first replacement has something to
        // unsubscribe.
        a = new AtomicReference<>(new a_2(false, e_2.b()));
    }

    public void a(Subscription s) {
        if (s == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        for (;;) {
            a_2 cur = (a_2) a.get();
            if (cur.a) {
                s.unsubscribe();
                return;
            }
            if (a.compareAndSet(cur, cur.a(s))) {
                // Only the thread whose swap succeeded unsubscribes the replaced subscription.
                cur.b.unsubscribe();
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
                return;
            }
            // The winning swap marks the state unsubscribed but keeps the current subscription,
            // which is then unsubscribed exactly once.
            if (a.compareAndSet(cur, cur.b())) {

                cur.b.unsubscribe();

                return;
            }
        }
    }
}
