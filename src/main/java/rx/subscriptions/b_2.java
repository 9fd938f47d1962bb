/*
 * Groups subscriptions so they can be unsubscribed together; once the group is unsubscribed,
 * anything added later is unsubscribed at once instead of stored.
 */
package rx.subscriptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.exceptions.Exceptions;

public final class b_2 implements Subscription {

    /**
     * Created on the first add and set to null on unsubscribe, always under the lock on this.
     */
    private Set a;

    private volatile boolean b;

    private static void c(Collection subscriptions) {
        if(subscriptions == null) {
            return;
        }

        List es = null;
        // Each member is unsubscribed even if an earlier one throws; the throwables are gathered
        // and rethrown together afterwards.
        for(Subscription subscription : (Collection<Subscription>) subscriptions) {
            try {
                subscription.unsubscribe();
            } catch (Throwable t) {
                if(es == null) {
                    es = new ArrayList<>();
                }

                es.add(t);
            }
        }

        Exceptions.throwIfAny(es);
    }

    public void a(Subscription subscription) {
        if(subscription.isUnsubscribed()) {
            return;
        }

        if(!b) {
            synchronized (this) {
                // Checked again under the lock because unsubscribe may have run since the unlocked
                // read.
                if(!b) {
                    if(a == null) {
                        a = new HashSet<>(4);
                    }

                    a.add(subscription);
                    return;
                }
            }
        }

        subscription.unsubscribe();
    }

    public void b(Subscription subscription) {
        if(b) {
            return;
        }

        boolean unsubscribe = false;

        synchronized (this) {
            if(b || a == null) {
                return;
            }

            unsubscribe = a.remove(subscription);
        }

        // Only a subscription that was actually removed is unsubscribed, and this happens outside
        // the lock.
        if(unsubscribe) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return b;
    }

    @Override
    public void unsubscribe() {
        if(b) {
            return;
        }

        Set subscription;
        synchronized (this) {
            if(b) {
                return;
            }

            b = true;
            // Detaching the set under the lock makes a racing unsubscribe return early, so members
            // are unsubscribed once, outside the lock.
            subscription = a;
            a = null;
        }

        c(subscription);
    }
}
