/*
 * Defines an abstract subscription type with an inner child subscription that keeps its state in
 * an AtomicInteger, where zero means still subscribed.
 */
package rx.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Subscription;

public abstract class RefCountSubscription implements Subscription {

    private static final class InnerSubscription extends AtomicInteger implements Subscription {
        RefCountSubscription parent;

        public InnerSubscription(RefCountSubscription parent) {
            
        }

        @Override
        public boolean isUnsubscribed() {
            return get() != 0;
        }

        @Override
        public void unsubscribe() {
            // compareAndSet lets only one caller move the counter from 0 to 1.
            if(this.compareAndSet(0, 1)) {
                throw null;
            }
        }
    }
}
