/*
 * Holds one cancellation listener and its executor. onComplete hands a ListenerNotifier to the
 * executor only when the task was canceled and cancel() has not cleared the listener. The lock
 * guards the listener field and is shared with ListenerNotifier through the static accessor.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

final class ListenerHolder implements CompletionListener {
    private final Executor executor;
    private OnCanceledListener listener;
    private final Object lock = new Object();

    public ListenerHolder(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    // Accessors used by ListenerNotifier
    static OnCanceledListener getListener(ListenerHolder holder) {
        return holder.listener;
    }

    static Object getLock(ListenerHolder holder) {
        return holder.lock;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Completions that are not cancellations are ignored here.
        if (task.isCanceled()) {
            synchronized (this.lock) {
                // Only this null check is under the lock, so a cancel() that comes after it still
                // lets the notifier be queued.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new ListenerNotifier(this, task));
        }
    }
}
